/*
 * Holds final references to one card item's views. A concrete subclass finds those views and
 * passes them in through the protected constructor, and callers then read them directly as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the other_my_inroad_pay_card_recycler_item binding (PayCardBinding2), one card that
 * CardAdapter shows: the card, its car, its balance and the certify and records links.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public final TextView feeLabel;
    public final TextView feeAmountText;
    public final TextView carIdText;
    public final TextView certifyView;
    public final TextView companyNameTv;
    public final TextView consumeRecordsView;
    /**
     * This is a plain View rather than a TextView.
     */
    public final View lineView;
    public final TextView cityText;
    public final Button rechargeBtn;
    public final RelativeLayout cardLayout;

    /**
     * localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
     * observed fields. Each view argument is stored exactly as given, without any null check, so
     * the subclass must pass them in this order.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView feeLabel
            , TextView feeAmountText
            , TextView carIdText
            , TextView certifyView
            , TextView companyNameTv
            , TextView consumeRecordsView
            , View lineView
            , TextView cityText
            , Button rechargeBtn
            , RelativeLayout cardLayout) {
        super(bindingComponent, root, localFieldCount);
        this.feeLabel = feeLabel;
        this.feeAmountText = feeAmountText;
        this.carIdText = carIdText;
        this.certifyView = certifyView;
        this.companyNameTv = companyNameTv;
        this.consumeRecordsView = consumeRecordsView;
        this.lineView = lineView;
        this.cityText = cityText;
        this.rechargeBtn = rechargeBtn;
        this.cardLayout = cardLayout;
    }
}
