/*
 * Declares the views of an order detail screen, plus a mutable view model slot, for a data-binding
 * subclass. The subclass passes its inflated views to the constructor by position. The included
 * toolbar binding is attached as a contained binding when it is present. setViewModel is left
 * abstract, so each concrete binding decides how storing the model marks its views dirty and
 * schedules a rebind.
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
import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class AbstractOrderDetailBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this is not final, and it stays null until a setViewModel
     * implementation assigns it. Bind code reading it has to cope with a null model.
     */
    public DetailViewModel viewModel;
    public final TextView amountTv;
    public final TextView contactTv;
    public final FeeDiscountItemLayout couponItem;
    public final FeeDiscountItemLayout discountItem;
    public final TextView dateTv;
    public final ListView detailListView;
    public final RelativeLayout discountLayout;
    public final LinearLayout itemLayout;
    public final ToolbarBinding includedBinding;
    public final TextView invoiceTv;
    public final TextView orderIdTipTv;
    public final TextView orderTv;
    public final TextView payTimeTv;
    public final TextView payTypeTv;
    public final DetailRefundLayout refundLayout;
    public final TextView refundTv;
    public final TextView statusTv;
    public final TextView couponTv;
    public final TextView parkTv;
    public final ImageView backIconIv;
    public final TextView titleTv;

    public AbstractOrderDetailBinding(Object bindingComponent, View root, int localFieldCount
      , TextView titleTv
      , TextView amountLabel
      , ImageView backIconIv
      , TextView orderTv
      , TextView amountTv
      , TextView contactTv
      , FeeDiscountItemLayout couponItem
      , TextView invoiceTv
      , RelativeLayout discountLayout
      , TextView payTypeTv
      , ListView detailListView
      , LinearLayout itemLayout
      , RelativeLayout headerLayout
      , TextView orderIdTipTv
      , TextView dateTv
      , LinearLayout feeLayout
      , TextView payTimeTv
      , TextView payTimeLabel
      , TextView refundLabel
      , TextView refundTv
      , TextView statusTv
      , TextView couponTv
      , TextView parkTv
      , FeeDiscountItemLayout discountItem
      , DetailRefundLayout refundLayout
      , ToolbarBinding includedBinding
      ) {
        super(bindingComponent, root, localFieldCount);
        this.amountTv = amountTv;
        this.contactTv = contactTv;
        this.couponItem = couponItem;
        this.discountItem = discountItem;
        this.dateTv = dateTv;
        this.detailListView = detailListView;
        this.discountLayout = discountLayout;
        this.itemLayout = itemLayout;
        this.includedBinding = includedBinding;
        // Attaching the toolbar binding as contained routes its rebind requests through this
        // binding; the call is skipped when the argument is null.
        ViewDataBinding binding = this.includedBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.invoiceTv = invoiceTv;
        this.orderIdTipTv = orderIdTipTv;
        this.orderTv = orderTv;
        this.payTimeTv = payTimeTv;
        this.payTypeTv = payTypeTv;
        this.refundLayout = refundLayout;
        this.refundTv = refundTv;
        this.statusTv = statusTv;
        this.couponTv = couponTv;
        this.parkTv = parkTv;
        this.backIconIv = backIconIv;
        this.titleTv = titleTv;
    }
    /**
     * Abstract so that the concrete binding, which owns the dirty-flag bits, can both store the
     * model and mark the affected views for rebinding.
     */
    public abstract void setViewModel(DetailViewModel viewModel);

}
