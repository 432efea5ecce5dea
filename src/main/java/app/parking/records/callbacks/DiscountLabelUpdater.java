/*
 * Float callback that writes each animated value into the discount amount text view, formatted by
 * the shared number formatter from an empty starting builder.
 */
package app.parking.records.callbacks;

import android.widget.TextView;

import app.util.format.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountLabelUpdater implements ParkingRecordsDiscountActivity.FloatCallback {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountLabelUpdater(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueUpdate(Float value) {
        // The binding is read on every update instead of being cached in this object.
        TextView discountAmountDisplay = ParkingRecordsDiscountActivity.getBinding(activity).discountMoneyTv;
        CommonUtils.setFormattedDouble(value.floatValue(), CommonUtils.newBuilderFrom(""), discountAmountDisplay);
    }
}
