/*
 * Click handler that closes the discount activity when its view is tapped, returning to the screen
 * beneath it in the back stack.
 */
package app.parking.records.callbacks;

import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountFinishClickListener implements View.OnClickListener {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountFinishClickListener(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
