/*
 * Base binding for an order item layout that exposes its action buttons, label and value text
 * views, order type icon, image and root layout as final fields. A subclass finds the views and
 * passes them in, then relies on the root stored here for tagging. The parameters are in
 * alphabetical order of view name, so each subclass cast has to go to the parameter with the same
 * name, not the next slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.RoundImageView;

public abstract class OrderItemBinding extends ViewDataBinding {
    // views
    public final Button cancelBtn;
    public final TextView carIdLabelTv;
    public final TextView carIdTv;
    public final Button commentBtn;
    public final TextView countTv;
    /**
     * Stored as RoundImageView rather than a plain ImageView, so callers need no cast to use that
     * widget's own type.
     */
    public final RoundImageView imageIv;
    public final TextView invalidTimeLabelTv;
    public final TextView invalidTimeTv;
    public final TextView nameTv;
    public final TextView orderStatusLabelTv;
    public final TextView orderStatusTv;
    public final ImageView orderTypeIv;
    public final TextView payAmountLabelTv;
    public final TextView payAmountTv;
    public final Button payBtn;
    public final TextView payTimeLabelTv;
    public final TextView payTimeTv;
    public final TextView rechargeTimeLabelTv;
    public final TextView rechargeTimeTv;
    public final TextView reservationTimeLabelTv;
    public final TextView reservationTimeTv;
    /**
     * The root layout is kept by this base class; ParkOrderItemBinding passes bindings[0] here and
     * tags it after construction.
     */
    public final RelativeLayout root;
    public final Button statusBtn;

    /**
     * Sixteen parameters are TextView, so two swapped TextView arguments still compile and put
     * each reference in the other field.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelBtn
        , TextView carIdLabelTv
        , TextView carIdTv
        , Button commentBtn
        , RelativeLayout contentRl
        , TextView countTv
        , RoundImageView imageIv
        , TextView invalidTimeLabelTv
        , TextView invalidTimeTv
        , View lineView
        , RelativeLayout nameRl
        , TextView nameTv
        , TextView orderStatusLabelTv
        , TextView orderStatusTv
        , ImageView orderTypeIv
        , TextView payAmountLabelTv
        , TextView payAmountTv
        , Button payBtn
        , TextView payTimeLabelTv
        , TextView payTimeTv
        , TextView rechargeTimeLabelTv
        , TextView rechargeTimeTv
        , TextView reservationTimeLabelTv
        , TextView reservationTimeTv
        , RelativeLayout root
        , Button statusBtn
    ) {
        // Every stored field is final, so these references stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.carIdLabelTv = carIdLabelTv;
        this.carIdTv = carIdTv;
        this.commentBtn = commentBtn;
        this.countTv = countTv;
        this.imageIv = imageIv;
        this.invalidTimeLabelTv = invalidTimeLabelTv;
        this.invalidTimeTv = invalidTimeTv;
        this.nameTv = nameTv;
        this.orderStatusLabelTv = orderStatusLabelTv;
        this.orderStatusTv = orderStatusTv;
        this.orderTypeIv = orderTypeIv;
        this.payAmountLabelTv = payAmountLabelTv;
        this.payAmountTv = payAmountTv;
        this.payBtn = payBtn;
        this.payTimeLabelTv = payTimeLabelTv;
        this.payTimeTv = payTimeTv;
        this.rechargeTimeLabelTv = rechargeTimeLabelTv;
        this.rechargeTimeTv = rechargeTimeTv;
        this.reservationTimeLabelTv = reservationTimeLabelTv;
        this.reservationTimeTv = reservationTimeTv;
        this.root = root;
        this.statusBtn = statusBtn;
    }
}
