/*
 * Float callback that writes each animated value into the discount screen's amount text view,
 * using the shared formatter with an empty starting builder.
 */
package app.parking.records.callbacks;

import android.widget.TextView;

import app.util.format.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountValueUpdater implements ParkingRecordsDiscountActivity.FloatCallback {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountValueUpdater(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueUpdate(Float value) {
        // This targets amountMoneyTv, while DiscountLabelUpdater writes the same way to
        // discountMoneyTv.
        TextView discountWarning = ParkingRecordsDiscountActivity.getBinding(activity).amountMoneyTv;
        CommonUtils.setFormattedDouble(value.floatValue(), CommonUtils.newBuilderFrom(""), discountWarning);
    }
}
