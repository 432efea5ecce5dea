/*
 * Abstract binding for a fee discount screen. It keeps labels for the title, name, amount, date,
 * old and new fee, discount, use, charge and remark, along with a fee container, a discount
 * RecyclerView and an included toolbar binding. The constructor takes its views in a fixed
 * positional order and attaches the toolbar as a contained child when one is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;

 public abstract class FeeDiscountBaseBinding extends ViewDataBinding  {

    public final TextView amountText;
    public final TextView dateText;
    public final LinearLayout feeContainer;
    public final TextView oldFeeText;
    public final RecyclerView discountList;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView newFeeText;
    public final ToolbarBinding includedBinding;
    public final TextView chargeText;
    public final TextView useText;
    public final TextView titleText;
    public final TextView remarkText;
    /**
     * The third argument is forwarded as the superclass's local field count, so it must equal the
     * number of observed objects the subclass tracks.
     */
    public FeeDiscountBaseBinding(Object mbc, View root, int time,

    								 TextView totalText,

    								 TextView titleText ,
    								 TextView nameText, 
    								 
    								 TextView houseText, 
    								 FeeDiscountItemLayout parkLayout, 
    								 TextView typeText, 
    								 TextView amountText,
                                     TextView dateText,
    								 LinearLayout feeLayout,
    								 TextView oldFeeText, 
    								 TextView feeLabel,
    								 LinearLayout feeContainer,
    								 RecyclerView discountList,
    								
    								 TextView oldText, 
    								 TextView newFeeText,
    								 TextView discountText,
    								
    								 TextView useText, 
    								 TextView chargeText, 
    								 ToolbarBinding includedBinding ,
                                     TextView remarkText) {
    	
        super (mbc, root, time);
        this.titleText = titleText;
        this.nameText = nameText;
        this.amountText = amountText;
        this.chargeText = chargeText;
        this.dateText = dateText;
        this.feeContainer = feeContainer;
        this.discountList = discountList;
        this.oldFeeText = oldFeeText;
        this.newFeeText = newFeeText;
        this.discountText = discountText;
        this.useText = useText;

        this.includedBinding = includedBinding;
        // Registering the toolbar as contained makes its rebind requests run through this binding.
        // A null toolbar is skipped, so layouts without one still build.
        if (this.includedBinding  !=  null) {
            setContainedBinding(this.includedBinding);
        }
        // This is assigned after the toolbar step; the order is free for final fields as long as
        // each is set once before the constructor ends.
        this.remarkText = remarkText;
    }

}
