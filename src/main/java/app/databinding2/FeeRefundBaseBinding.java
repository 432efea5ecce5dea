/*
 * Keeps final references to the views of a fee refund detail screen and to its included
 * ToolbarBinding header, all supplied by a subclass that has already resolved them from the
 * inflated layout. The constructor stores each reference once. When a header is given, it
 * registers the header as a contained binding so that the header's rebind requests reach this
 * binding. No binding logic lives here; subclasses implement executeBindings and the other
 * abstract ViewDataBinding methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class FeeRefundBaseBinding extends ViewDataBinding {

    public final TextView refundTitle;
    public final ImageView icon;
    public final TextView status;
    public final TextView statusTip;
    public final TextView time;
    public final TextView timeTip;
    /**
     * A custom layout class rather than a platform widget, so the value passed must be a
     * FeeDiscountItemLayout.
     */
    public final FeeDiscountItemLayout feeDiscount;
    public final TextView fee;
    public final TextView feeTip;
    public final TextView discount;
    public final TextView discountTip;
    public final TextView total;
    public final RelativeLayout refundLayout;
    public final TextView refundTip;
    public final DetailRefundLayout refundDetail;
    public final ToolbarBinding headerInclude;
    public final TextView note;

    /**
     * Arguments are positional and many share the TextView type, so a subclass that passes them
     * out of order still compiles but wires the wrong views. _localFieldCount is the number of
     * observed fields the subclass will track.
     */
    public FeeRefundBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , TextView refundTitle, ImageView icon, TextView status, RelativeLayout statusLayout
                                 , TextView statusTip, TextView time, TextView timeTip, FeeDiscountItemLayout feeDiscount
                                 , TextView fee, TextView feeDiscountTip, TextView feeTip, TextView discount, TextView discountTip
                                 , TextView total, RelativeLayout refundLayout, TextView refundTip, DetailRefundLayout refundDetail
                                 , ToolbarBinding headerInclude, TextView note
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.refundTitle = refundTitle;
        this.icon = icon;
        this.status = status;
        this.statusTip = statusTip;
        this.time = time;
        this.timeTip = timeTip;
        this.feeDiscount = feeDiscount;
        this.fee = fee;
        this.feeTip = feeTip;
        this.discount = discount;
        this.discountTip = discountTip;
        this.total = total;
        this.refundLayout = refundLayout;
        this.refundTip = refundTip;
        this.refundDetail = refundDetail;
        this.headerInclude = headerInclude;
        // link the included header binding back to this one
        ViewDataBinding containedBinding = this.headerInclude;
        // The header is linked right after it is stored, and only when the layout produced one.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        this.note = note;
    }

}
