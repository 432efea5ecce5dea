/*
 * Stores the views of a parking search screen as final fields, filled once by a subclass
 * constructor. These include its list, drag-handle, loading and no-result views and its included
 * ToolbarBinding header. A header that is passed is registered as a contained binding, so its
 * rebind requests are forwarded to this binding. The root RelativeLayout is also kept here, as
 * rootLayout, so a subclass reads it through this field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ParkSearchBaseBinding extends ViewDataBinding {

    public final TextView address;
    /**
     * Filled from the constructor parameter addressLy; the field and the parameter have different
     * names.
     */
    public final RelativeLayout addressLayout;
    public final ImageButton backBtn;
    public final ImageView changeIcon;
    public final RelativeLayout fullListBackground;
    public final TextView keyword;
    public final RelativeLayout mainParkLoadingLayout;
    public final RelativeLayout mainParkNoResult;
    public final ImageView mainParkNoResultImg;
    public final View parkListDragBg;
    public final RelativeLayout parkListDragHeadLayout;
    public final TextView parkListDragTipText;
    public final ListView parkListView;
    public final RelativeLayout rootLayout;
    public final RelativeLayout searchLayout;
    public final TextView setCenterText;
    public final ToolbarBinding headerInclude;
    public final RelativeLayout topLayout;

    /**
     * The view parameters are positional and many share a type, so a subclass must pass them in
     * exactly this order; ParkSearchBinding, for example, passes bindings[16] first as address and
     * bindings[0] as rootLayout.
     */
    public ParkSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , TextView address, RelativeLayout addressLy, ImageButton backBtn, ImageView changeIcon
                                 , RelativeLayout fullListBackground, TextView keyword, RelativeLayout mainParkLoadingLayout, ProgressBar mainParkLoadingProgress
                                 , TextView mainParkLoadingText, RelativeLayout mainParkNoResult, ImageView mainParkNoResultImg, View parkListDragBg
                                 , RelativeLayout parkListDragHeadLayout, TextView parkListDragTipText, ListView parkListView, TextView parkNoResultText
                                 , RelativeLayout rootLayout, View searchBarUnderline, RelativeLayout searchLayout, TextView setCenterText
                                 , ToolbarBinding headerInclude, TextView topEdit, RelativeLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.address = address;
        this.addressLayout = addressLy;
        this.backBtn = backBtn;
        this.changeIcon = changeIcon;
        this.fullListBackground = fullListBackground;
        this.keyword = keyword;
        this.mainParkLoadingLayout = mainParkLoadingLayout;
        this.mainParkNoResult = mainParkNoResult;
        this.mainParkNoResultImg = mainParkNoResultImg;
        this.parkListDragBg = parkListDragBg;
        this.parkListDragHeadLayout = parkListDragHeadLayout;
        this.parkListDragTipText = parkListDragTipText;
        this.parkListView = parkListView;
        // Receives the inflated root view, whose tag the subclass clears right after this
        // constructor returns.
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.setCenterText = setCenterText;
        this.headerInclude = headerInclude;
        // link the included header binding back to this one
        ViewDataBinding containedBinding = this.headerInclude;
        // A null header leaves no contained binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        this.topLayout = topLayout;
    }

}
