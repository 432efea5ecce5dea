/*
 * Base binding for the car-number keyboard screen, holding views under field names that often
 * differ from the constructor parameters, so a field has to be traced through the assignments to
 * know which view it holds. Two views are each shared by two fields. The included ToolbarBinding
 * is kept and, when present, linked to this binding as contained.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCarNumKeyboardBinding extends ViewDataBinding {

    // views
    public final ImageButton closeButton;
    /**
     * Holds the view passed as carDeleteIcon, not the back-icon container.
     */
    public final ImageView backIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    /**
     * Same TextView as startDateText, both from the dateTv parameter, so text set through one
     * shows through the other.
     */
    public final TextView amountText;
    public final ImageButton menuButton;
    public final RelativeLayout headerLayout;
    public final TextView priceText;
    public final RelativeLayout contentLayout;
    /**
     * Same RelativeLayout as carListLayout, both from keyboardContainer.
     */
    public final RelativeLayout footerLayout;
    public final TextView totalText;
    public final NestedScrollView scrollView;
    public final ToolbarBinding keyboardBinding;
    /** The start date, the view that the input scrolls to and the keyboard's panel, as the in-road month-card screen reads them. */
    public final TextView startDateText;
    public final View anchorView;
    public final RelativeLayout carListLayout;

    public AbstractCarNumKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeBtn
            , LinearLayout carBackIconLl
            , TextView carColorText
            , ImageView carDeleteIcon
            , TextView catagoryDesTv
            , TextView changeCategory
            , TextView chooseCarTv
            , LinearLayout containerLl
            , TextView countTv
            , TextView dateTv
            , ImageButton deleteNumBtn
            , ImageView deleteNumBtn2
            , RelativeLayout inputCarNumLayout
            , TextView inputCarNumTipTv
            , RelativeLayout keboardSpaceRl
            , RelativeLayout keyboardContainer
            , TextView nameTv
            , Button payBtn
            , RelativeLayout payLl
            , NestedScrollView scrollView
            , TextView selectCategoryTv
            , ToolbarBinding keyboard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeBtn;
        // titleText is the nameTv view and subtitleText the catagoryDesTv view.
        this.titleText = nameTv;
        this.backIcon = carDeleteIcon;
        this.subtitleText = catagoryDesTv;
        this.amountText = dateTv;
        this.statusText = carColorText;
        this.menuButton = deleteNumBtn;
        this.headerLayout = inputCarNumLayout;
        this.contentLayout = keboardSpaceRl;
        this.footerLayout = keyboardContainer;
        this.priceText = countTv;
        this.scrollView = scrollView;
        this.totalText = selectCategoryTv;
        this.keyboardBinding = keyboard;
        this.startDateText = dateTv;
        this.anchorView = inputCarNumTipTv;
        // carListLayout repeats footerLayout's view, so hiding one hides the other.
        this.carListLayout = keyboardContainer;
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.keyboardBinding;
        // Linking happens only when an included toolbar binding was supplied; a null one stays
        // null in keyboardBinding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
    }
}
