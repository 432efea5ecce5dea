/*
 * Base binding for an order list item; the constructor receives fourteen views and keeps nine of
 * them, and several fields hold a view whose parameter name does not match the field name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderItemBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    /**
     * iconView above holds carColorIconIv rather than iconIv; this one holds orderItemIcon.
     */
    public final ImageView orderIconView;
    public final TextView carIdText;
    /**
     * Holds the invoicedTv view.
     */
    public final TextView carColorText;
    public final TextView parkNameText;
    public final TextView parkDateText;
    /**
     * Holds the refundedTv view rather than parkDateLable.
     */
    public final TextView parkDateLabelText;
    public final TextView realAmountText;
    public final View lineView;

    public AbstractOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView carColorIconIv
            , TextView carId
            , RelativeLayout carInfoRl
            , ImageView iconIv
            , LinearLayout iconLl
            , RelativeLayout infoRl
            , TextView invoicedTv
            , View lineView
            , ImageView orderItemIcon
            , TextView parkDate
            , TextView parkDateLable
            , TextView parkName
            , TextView realAmount
            , TextView refundedTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by parameter position, so reordering a subclass's arguments changes
        // which view each field holds.
        this.iconView = carColorIconIv;
        this.carIdText = carId;
        this.carColorText = invoicedTv;
        this.lineView = lineView;
        this.orderIconView = orderItemIcon;
        this.parkDateText = parkDate;
        this.parkDateLabelText = refundedTv;
        this.parkNameText = parkName;
        this.realAmountText = realAmount;
    }
}
