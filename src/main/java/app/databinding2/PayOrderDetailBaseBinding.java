/*
 * Holds final references to the views of a payment order detail screen, such as amount, merchant,
 * order, payment time and type, refund id and status, plus its included ToolbarBinding header. A
 * subclass resolves the views and passes them in one constructor call. When present, the header is
 * registered as a contained binding so its rebind requests pass through this binding. Binding
 * behaviour is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PayOrderDetailBaseBinding extends ViewDataBinding {

    public final TextView amount;
    public final TextView companyName;
    public final TextView mchId;
    public final TextView mchInfo;
    public final TextView orderId;
    public final TextView payTime;
    public final TextView payTimeTip;
    public final TextView payType;
    public final TextView payTypeTip;
    public final TextView product;
    public final TextView refundId;
    public final RelativeLayout refundIdLy;
    public final TextView status;
    public final ToolbarBinding headerLayout;

    /**
     * The views come in a fixed positional order and most are TextView, so a subclass that swaps
     * two still compiles but shows text in the wrong place. _localFieldCount tells ViewDataBinding
     * how many observed fields to track.
     */
    public PayOrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 , TextView amount, TextView companyName, View line, TextView mchId, RelativeLayout mchIdLy, TextView mchIdTip
                                 , TextView mchInfo, TextView mchInfoTip, TextView orderId, RelativeLayout orderIdLy, TextView orderIdTip
                                 , TextView payTime, TextView payTimeTip, TextView payType, TextView payTypeTip
                                 , TextView product, TextView productTip, TextView refundId, RelativeLayout refundIdLy, TextView refundTip
                                 , TextView status, TextView statusTip, ToolbarBinding headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.amount = amount;
        this.companyName = companyName;
        this.mchId = mchId;
        this.mchInfo = mchInfo;
        this.orderId = orderId;
        this.payTime = payTime;
        this.payTimeTip = payTimeTip;
        this.payType = payType;
        this.payTypeTip = payTypeTip;
        this.product = product;
        this.refundId = refundId;
        this.refundIdLy = refundIdLy;
        this.status = status;
        this.headerLayout = headerLayout;
        // link the included header binding back to this one
        ViewDataBinding containedBinding = this.headerLayout;
        // Only a non-null header is linked.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

    }

}
