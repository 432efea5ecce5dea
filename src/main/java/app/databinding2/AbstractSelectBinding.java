package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.parking.ui.bubble.BubbleClickListener;
import app.parking.item.ParkingItemViewModel;

public abstract class AbstractSelectBinding extends ViewDataBinding {
    public ParkingItemViewModel mUserInfo;
    public BubbleClickListener mAccount;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final LinearLayout contentLl;
    public final ImageView leftIv;
    public final ImageView rightIv;
    public final ImageView checkIv;
    public final ImageView logoIv;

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
        this.leftIv = leftIv;
        this.rightIv = rightIv;
        this.checkIv = checkIv;
        this.logoIv = logoIv;
    }
    public abstract void setUserInfo(ParkingItemViewModel UserInfo);
    public abstract void setAccount(BubbleClickListener Account);
}
