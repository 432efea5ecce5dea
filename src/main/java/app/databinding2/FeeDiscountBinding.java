/*
 * Declares typed view references for a fee discount layout, plus a slot for the DetailViewModel it
 * shows. The constructor takes the views in layout slot order and stores them under fee-prefixed
 * names. A subclass supplies the views and decides how a model is attached through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailViewModel;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;

abstract public class FeeDiscountBinding extends ViewDataBinding {

    public final RelativeLayout feeContainer;
    public final TextView feeTitleText;
    public final ImageView feeIcon;
    public final ListView feeListView;
    public final LinearLayout feeFooterLayout;
    public final RelativeLayout feeHeaderLayout;
    public final RelativeLayout feeSectionLayout;
    public final RelativeLayout feeRootLayout;
    public final LinearLayout feeLayout;
    public final TextView feeNameText;
    public final TextView feeNoteText;
    public final TextView feeValueText;
    /**
     * A custom FeeDiscountItemLayout rather than a plain platform view, so any code that binds it
     * goes through that type's own API.
     */
    public final FeeDiscountItemLayout feeDiscountItem;
    /**
     * Public and not final. Nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it, and readers must allow for null.
     */
    public DetailViewModel mViewModel;


    public FeeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout feeContainer
        , ImageView feeIcon
        , TextView feeNameText
        , TextView feeValueText
        , ListView feeListView
        , LinearLayout feeLayout
        , RelativeLayout feeHeaderLayout
        , RelativeLayout feeSectionLayout
        , TextView feeTitleText
        , LinearLayout feeFooterLayout
        , RelativeLayout feeBottomLayout
        , RelativeLayout feeTopLayout
        , TextView feeTipText
        , TextView feeNoteText
        , FeeDiscountItemLayout feeDiscountItem
        , RelativeLayout feeRootLayout
    ) {
        // _localFieldCount tells the base class how many observable fields to track. This layout
        // includes no child binding, so nothing is registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.feeContainer = feeContainer;
        this.feeTitleText = feeTitleText;
        this.feeIcon = feeIcon;
        this.feeListView = feeListView;
        this.feeFooterLayout = feeFooterLayout;
        this.feeHeaderLayout = feeHeaderLayout;
        this.feeSectionLayout = feeSectionLayout;
        this.feeRootLayout = feeRootLayout;
        this.feeLayout = feeLayout;
        this.feeNameText = feeNameText;
        this.feeNoteText = feeNoteText;
        this.feeValueText = feeValueText;
        this.feeDiscountItem = feeDiscountItem;
    }
    /**
     * Implementations decide how the model reaches the views; this class only fixes the signature
     * and the field that holds the model.
     */
    public abstract void setViewModel(DetailViewModel viewModel);
}
