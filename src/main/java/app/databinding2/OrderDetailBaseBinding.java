/*
 * Base for order detail bindings: it takes the views of an order detail layout, keeps seventeen of
 * them as final fields and holds a DetailModel for subclasses to bind. A toolbar binding passed in
 * is linked as a contained binding, so it is tied to this binding rather than standing alone.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailModel;

import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    /**
     * Not final: subclasses replace it through setViewModel.
     */
    public DetailModel viewModel;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView unitText;
    public final ToolbarBinding toolbar;
    public final LinearLayout amountLayout;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView durationText;
    public final TextView parkTypeText;
    public final TextView parkNameText;
    public final TextView remarkText;
    public final TextView discountText;
    public final TextView couponText;
    public final FeeDiscountItemLayout platformDiscountItem;
    public final DetailRefundLayout refundLayout;

    public OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleText, TextView carIdText, ImageView carColorIcon,
                                  TextView nameText, TextView valueText, TextView currencyText,
                                  ToolbarBinding toolbar, TextView discountPriceText, LinearLayout amountLayout, TextView amountText,
                                  TextView startFeeText, TextView startTimeText,
                                  RelativeLayout endTimeLayout, View divide, TextView endTimeText,
                                  TextView expenses, TextView discountAmountText, TextView endDateText,
                                  TextView durationText, TextView enterTimeText, TextView parkTypeText,
                                  TextView parkLotText, TextView parkNameText,
                                  RelativeLayout parkTypeLayout, RelativeLayout startFeeLayout,
                                  TextView startTimeTitleText, TextView remarkText, TextView discountText,
                                  TextView readCountText, TextView couponText,
                                  FeeDiscountItemLayout platformDiscountItem, DetailRefundLayout parkingViewRefundLy) {
        // The local field count is passed straight through to the base binding, which sizes its
        // observable slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // Several fields take a parameter with another name: iconImage gets carColorIcon, unitText
        // gets currencyText, and refundLayout gets parkingViewRefundLy.
        this.iconImage = carColorIcon;
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = currencyText;
        this.toolbar = toolbar;
        // A null toolbar is skipped because only a real binding can be attached;
        // setContainedBinding links the toolbar to this parent binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.amountLayout = amountLayout;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.durationText = durationText;
        this.parkTypeText = parkTypeText;
        this.parkNameText = parkNameText;
        this.remarkText = remarkText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.platformDiscountItem = platformDiscountItem;
        this.refundLayout = parkingViewRefundLy;
    }

    /**
     * Subclasses store the model and bind its values.
     */
    public abstract void setViewModel(DetailModel viewModel);
}
