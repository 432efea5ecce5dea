/*
 * Abstract base for the refund detail screen's binding. It keeps the refund title, amount, fee,
 * time, car number, state, reason, date, pay way, order number, total, description and footer text
 * views, the DetailRefundLayout and the included toolbar binding as public finals. The constructor
 * takes 21 view arguments plus the included binding, all by position. The included binding, when
 * present, is linked to this one as its container.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class RefundDetailBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView refundAmountTv;
    public final android.widget.TextView refundCarNumTv;
    public final android.widget.TextView refundDateTv;
    public final android.widget.TextView refundFeeTv;
    public final android.widget.TextView refundFooterTv;
    public final DetailRefundLayout refundLayout;
    public final android.widget.TextView refundDescTv;
    public final android.widget.TextView refundOrderNoTv;
    public final android.widget.TextView refundPayWayTv;
    public final android.widget.TextView refundReasonTv;
    public final android.widget.TextView refundStateTv;
    public final android.widget.TextView refundTimeTv;
    public final android.widget.TextView refundTitleTv;
    public final android.widget.TextView refundTotalTv;
    public final ToolbarBinding bottomButtonBinding;

    /**
     * Argument order is fixed by the subclass's slot casts. Two TextView arguments swapped would
     * compile but put the wrong view in a field.
     */
    public RefundDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView refundTitleTv
            , android.widget.RelativeLayout refundAmountLayout
            , android.widget.TextView refundAmountTv
            , android.widget.RelativeLayout refundFeeLayout
            , android.widget.TextView refundFeeTv
            , android.widget.TextView refundTimeTv
            , android.widget.TextView refundCarNumTv
            , android.widget.RelativeLayout refundStateLayout
            , android.widget.TextView refundStateTv
            , android.widget.RelativeLayout refundTitleLayout
            , android.widget.TextView refundReasonTv
            , android.widget.TextView refundNoteTv
            , android.widget.TextView refundDateTv
            , android.widget.TextView refundPayWayTv
            , android.widget.TextView refundOrderNoTv
            , android.widget.TextView refundTotalTv
            , DetailRefundLayout refundLayout
            , android.widget.RelativeLayout refundReasonLayout
            , android.widget.TextView refundDescTv
            , ToolbarBinding BottomButton
            , android.widget.RelativeLayout refundFooterLayout
            , android.widget.TextView refundFooterTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refundTitleTv = refundTitleTv;
        this.refundAmountTv = refundAmountTv;
        this.refundFeeTv = refundFeeTv;
        this.refundTimeTv = refundTimeTv;
        this.refundCarNumTv = refundCarNumTv;
        this.refundStateTv = refundStateTv;
        this.refundReasonTv = refundReasonTv;
        this.refundDateTv = refundDateTv;
        this.refundPayWayTv = refundPayWayTv;
        this.refundOrderNoTv = refundOrderNoTv;
        this.refundLayout = refundLayout;
        this.refundTotalTv = refundTotalTv;
        this.refundDescTv = refundDescTv;
        this.bottomButtonBinding = BottomButton;
        // Links the included toolbar to this binding so its rebinds run through this one; it is
        // skipped when the include slot is null.
        if (this.bottomButtonBinding != null) {
            setContainedBinding(this.bottomButtonBinding);
        }
        // Every final field must be assigned once before the constructor returns. This one follows
        // the contained-binding call, which reads only bottomButtonBinding.
        this.refundFooterTv = refundFooterTv;
    }
}
