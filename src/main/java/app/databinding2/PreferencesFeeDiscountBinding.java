/*
 * Abstract binding base for the fee and discount layout: it receives the layout's views through
 * one long positional constructor and keeps a subset of them as public final fields, plus a
 * ParkingViewState slot for screen state. Concrete subclasses supply the views and implement
 * setViewModel; nothing here observes the state or writes to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.widget.MostMeasureListView;

import app.parking.viewmodel.ParkingViewState;

/**
 * PreferencesFeeDiscountBinding Binding class
 */
public abstract class PreferencesFeeDiscountBinding extends ViewDataBinding {
    /**
     * Fixed at construction and never reassigned; callers read these fields to update the views
     * directly.
     */
    public final MostMeasureListView feeDiscountList;
    public final LinearLayout discountContainer;
    public final TextView discountTitle;
    public final LinearLayout feeContainer;
    public final TextView feeTitle;
    public final TextView feeValue;
    public final Button actionButton;
    public final LinearLayout footerLayout;
    public final TextView totalLabel;
    public final TextView totalValue;
    public final TextView discountLabel;
    public final RelativeLayout subtotalLayout;
    public final TextView subtotalValue;
    public final TextView taxValue;
    public final Button payButton;
    public final FeeDiscountItemLayout selfPayItem;
    public final TextView noteLabel;
    public final CheckBox agreeCheckBox;
    public final TextView statusText;
    public final RelativeLayout bottomLayout;

    /**
     * Not final, and nothing in this class assigns it, so it stays null until set from outside.
     */
    public ParkingViewState viewModel;

    /**
     * Arguments are matched only by position and most are TextView, so a subclass passing two of
     * them in swapped order compiles but attaches the wrong view to a field.
     */
    public PreferencesFeeDiscountBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextView feeItemName, LinearLayout feeItems, MostMeasureListView feeDiscountList,
                                         LinearLayout discountContainer, RelativeLayout discountRef,
                                         TextView discountTitle, TextView discountItemName, LinearLayout feeContainer,
                                         TextView feeTitle, TextView feeValue, Button actionButton,
                                         LinearLayout footerLayout, LinearLayout freeFeeLayout, TextView hint,
                                         TextView totalLabel, TextView totalTitle, TextView totalValue,
                                         TextView discountLabel, RelativeLayout subtotalLayout, TextView subtotalTitle,
                                         TextView subtotalValue, TextView selfPayTitle, TextView taxValue, Button payButton,
                                         FeeDiscountItemLayout selfPayItem, TextView noteLabel, RelativeLayout vipInputLayout,
                                         CheckBox agreeCheckBox, TextView statusText, RelativeLayout bottomLayout) {
        // Must run first; localFieldCount tells ViewDataBinding how many observable local fields
        // the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.feeDiscountList = feeDiscountList;
        this.discountContainer = discountContainer;
        this.discountTitle = discountTitle;
        this.feeContainer = feeContainer;
        this.feeTitle = feeTitle;
        this.feeValue = feeValue;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
        this.discountLabel = discountLabel;
        this.subtotalLayout = subtotalLayout;
        this.subtotalValue = subtotalValue;
        this.taxValue = taxValue;
        this.payButton = payButton;
        this.selfPayItem = selfPayItem;
        this.noteLabel = noteLabel;
        this.agreeCheckBox = agreeCheckBox;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Only the signature is fixed here; each subclass decides how the ParkingViewState it receives
     * is stored and bound.
     */
    public abstract void setViewModel(ParkingViewState viewModel);
}
