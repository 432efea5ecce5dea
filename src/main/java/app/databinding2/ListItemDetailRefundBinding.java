/*
 * Holds the seven text views of one refund record row as public final fields. Its protected
 * constructor passes the shared arguments to ViewDataBinding and stores each view unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the list_item_detail_refund binding (RefundDetailBinding3), one refund record of an order. */
public abstract class ListItemDetailRefundBinding extends ViewDataBinding {

    public final TextView orderIdTip;
    public final TextView refundAmount;
    public final TextView refundId;
    public final TextView refundStatus;
    public final TextView refundStatusTip;
    public final TextView refundTime;
    public final TextView refundType;

    /**
     * The arguments follow the field order. Any view passed as null stays null in its field.
     */
    protected ListItemDetailRefundBinding(Object bindingComponent, View root, int localFieldCount
            , TextView orderIdTip
            , TextView refundAmount
            , TextView refundId
            , TextView refundStatus
            , TextView refundStatusTip
            , TextView refundTime
            , TextView refundType) {
        super(bindingComponent, root, localFieldCount);
        this.orderIdTip = orderIdTip;
        this.refundAmount = refundAmount;
        this.refundId = refundId;
        this.refundStatus = refundStatus;
        this.refundStatusTip = refundStatusTip;
        this.refundTime = refundTime;
        this.refundType = refundType;
    }
}
