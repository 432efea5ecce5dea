package app.parking.ui.records.discount;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

/**
 * The merge-pay button: the selected arrears go to the submit screen together.
 */
public class MergePayClickListener implements View.OnClickListener {
    public final ParkingRecordsDiscountActivity activity;

    public MergePayClickListener(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ParkingRecordsDiscountActivity.startSubmitOrder(activity);
    }
}
