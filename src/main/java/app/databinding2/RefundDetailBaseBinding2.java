/*
 * Holds final references to the views of a refund detail screen, a replaceable DetailModel and the
 * included ToolbarBinding header. When a header is present, the constructor registers it as a
 * contained binding. Subclasses resolve the views, pass them in the constructor's positional
 * order, and implement setModel along with the binding pass. The header is linked as soon as it is
 * stored, before the remaining fields are assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailModel;

import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class RefundDetailBaseBinding2 extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, so it can be replaced after construction; setModel is
     * abstract, so how a value reaches this field is up to each subclass.
     */
    public DetailModel mModel;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;
    public final ToolbarBinding headerInclude;
    public final LinearLayout infoLayout;
    public final TextView amount;
    public final TextView time;
    public final TextView timeTip;
    public final TextView fee;
    public final TextView feeTip;
    public final TextView discount;
    public final TextView discountTip;
    public final TextView total;
    public final TextView totalTip;
    public final TextView note;
    public final TextView noteTip;
    public final TextView remark;
    public final DetailRefundLayout refundDetail;

    /**
     * Thirty view and binding parameters, mostly TextView, come in a fixed order; a subclass that
     * swaps two of the same type still compiles but binds the wrong view.
     */
    public RefundDetailBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                     , ImageView icon, TextView title, TextView subtitle, TextView titleTip
                                     , TextView status, ToolbarBinding headerInclude, LinearLayout infoLayout, TextView amount
                                     , TextView time, TextView timeTip, TextView fee, RelativeLayout feeLayout, View feeDivider
                                     , TextView feeTip, TextView discountLabel, TextView discountDivider, TextView totalLabel
                                     , TextView discount, TextView discountTip, TextView total, TextView totalDivider, TextView totalTip
                                     , RelativeLayout noteLayout, RelativeLayout remarkLayout, TextView noteLabel, TextView note
                                     , TextView noteTip, TextView refundTip, TextView remark
                                     , DetailRefundLayout refundDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.headerInclude = headerInclude;
        // link the included header binding back to this one
        ViewDataBinding containedBinding = this.headerInclude;
        if (containedBinding != null) {
            // Skipped when no header is passed.
            setContainedBinding(containedBinding);
        }

        this.infoLayout = infoLayout;
        this.amount = amount;
        this.time = time;
        this.timeTip = timeTip;
        this.fee = fee;
        this.feeTip = feeTip;
        this.discount = discount;
        this.discountTip = discountTip;
        this.total = total;
        this.totalTip = totalTip;
        this.note = note;
        this.noteTip = noteTip;
        this.remark = remark;
        this.refundDetail = refundDetail;
    }

    /**
     * Each subclass decides how the model reaches the views and whether a rebind follows.
     */
    public abstract void setModel(DetailModel model);

}
