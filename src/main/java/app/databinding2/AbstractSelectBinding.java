/*
 * Declares the view references of a list item with a title, a subtitle, a content layout and four
 * image views, plus two bindable variables: a ParkingItemViewModel and a BubbleClickListener,
 * whose setters subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.parking.ui.bubble.BubbleClickListener;
import app.parking.ui.viewmodel.ParkingItemViewModel;

public abstract class AbstractSelectBinding extends ViewDataBinding {
    /**
     * Current values of the two variables; they are public and non-final, and stay null until
     * something assigns them.
     */
    public ParkingItemViewModel mUserInfo;
    public BubbleClickListener mAccount;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final LinearLayout contentLl;
    public final ImageView loadingIv;
    public final ImageView naviIv;
    public final ImageView logoIv;
    public final ImageView callIv;

    public AbstractSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv
        , TextView subtitleTv
        , LinearLayout contentLl
        , ImageView leftIv
        , ImageView rightIv
        , ImageView checkIv
        , ImageView logoIv
        , LinearLayout footerLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.contentLl = contentLl;
        // the views of navi_icon, park_icon (collect) and tele_icon (call)
        this.loadingIv = leftIv;
        this.naviIv = rightIv;
        this.logoIv = checkIv;
        // Fields take arguments under other names: loadingIv gets leftIv, naviIv gets rightIv,
        // logoIv gets checkIv, and callIv gets the argument named logoIv.
        this.callIv = logoIv;
    }
    /**
     * Implemented by subclasses; setClickHandler depends on setAccount.
     */
    public abstract void setUserInfo(ParkingItemViewModel UserInfo);
    public abstract void setAccount(BubbleClickListener Account);

    /** The bubble adapters hand their click handler in under this name. */
    public void setClickHandler(BubbleClickListener clickHandler) {
        setAccount(clickHandler);
    }
}
