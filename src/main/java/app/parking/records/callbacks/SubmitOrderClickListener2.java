/*
 * Click handler on the submit-order screen that asks the activity to show its coupon popup
 * whenever the bound view is tapped.
 */
package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

public class SubmitOrderClickListener2 implements View.OnClickListener {

    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderClickListener2(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ParkingRecordsSubmitOrderActivity.showCouponPopup(activity);
    }
}
