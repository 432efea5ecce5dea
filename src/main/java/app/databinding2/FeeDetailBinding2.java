/*
 * Declares the fee detail screen's view fields as an abstract binding base. A concrete subclass
 * passes the inflated views to the constructor, which stores them. The subclass also supplies
 * setViewModel for the DetailViewModel held in viewModel. The included toolbar binding is
 * registered as a contained binding of this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailViewModel;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class FeeDetailBinding2 extends ViewDataBinding {

    /**
     * The only non-final field; how setViewModel fills it is left to subclasses.
     */
    public DetailViewModel viewModel;
    
    public final TextView titleText;
    
    public final TextView nameText;
    
    public final ImageView iconImage;
    
    public final TextView amountText;
    
    public final TextView statusText;
    
    public final FeeDiscountItemLayout feeDiscountItem;
    
    public final TextView detailText;
    
    public final TextView noteText;
    
    public final RelativeLayout headerLayout;
    
    public final TextView valueText;
    
    public final TextView subtotalText;
    
    public final TextView totalText;
    
    public final TextView payText;
    
    public final TextView refundText;
    
    public final DetailRefundLayout refundLayout;
    
    public final ToolbarBinding feeViewModelBinding;
    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    public FeeDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, TextView subtitleText, ImageView iconImage, TextView nameText, TextView amountText, TextView statusText, FeeDiscountItemLayout feeDiscountItem, TextView detailText, ImageView noteImage, TextView noteText, RelativeLayout headerLayout, LinearLayout amountLayout, TextView discountText, TextView discountLabelText, TextView subtotalValueText, TextView subtotalText, TextView totalText, TextView payText, TextView refundText, DetailRefundLayout refundLayout, ToolbarBinding feeViewModel) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.feeDiscountItem = feeDiscountItem;
        this.detailText = detailText;
        this.noteText = noteText;
        this.headerLayout = headerLayout;
        // valueText receives the view passed as discountText, not subtotalValueText.
        this.valueText = discountText;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.payText = payText;
        this.refundText = refundText;
        this.refundLayout = refundLayout;
        this.feeViewModelBinding = feeViewModel;
        // Link the included binding back to this one
        ViewDataBinding containedBinding = this.feeViewModelBinding;
        // The null check lets a caller pass no toolbar binding; setContainedBinding is then
        // skipped and feeViewModelBinding stays null.
        if (containedBinding != null) {
            // Makes this binding the container of the toolbar binding, so the toolbar's rebind
            // requests go through this binding.
            setContainedBinding(containedBinding);
        }
    }

    
    public abstract void setViewModel(DetailViewModel viewModel);

}
