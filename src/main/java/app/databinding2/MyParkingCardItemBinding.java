/*
 * Holds the views of one parking card row as public final fields. The protected constructor passes
 * the shared arguments to ViewDataBinding and stores each of the ten views in argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the list_item_my_parking_card binding (CardRechargeBinding), one parking card that
 * ParkingCardAdapter shows with its pay, records and auth buttons.
 */
public abstract class MyParkingCardItemBinding extends ViewDataBinding {

    public final TextView feeLabel;
    public final TextView feeAmountText;
    public final TextView carIdText;
    public final TextView authButton;
    public final TextView operatorNameText;
    public final View lineView;
    public final TextView payCardNameTv;
    public final TextView recordsButton;
    public final Button payButton;
    public final RelativeLayout topLayout;

    /**
     * The parameters match the field order one for one. The view for lineView is typed only as
     * View, so callers may use it only through View methods.
     */
    protected MyParkingCardItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView feeLabel
            , TextView feeAmountText
            , TextView carIdText
            , TextView authButton
            , TextView operatorNameText
            , View lineView
            , TextView payCardNameTv
            , TextView recordsButton
            , Button payButton
            , RelativeLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.feeLabel = feeLabel;
        this.feeAmountText = feeAmountText;
        this.carIdText = carIdText;
        this.authButton = authButton;
        this.operatorNameText = operatorNameText;
        this.lineView = lineView;
        this.payCardNameTv = payCardNameTv;
        this.recordsButton = recordsButton;
        this.payButton = payButton;
        this.topLayout = topLayout;
    }
}
