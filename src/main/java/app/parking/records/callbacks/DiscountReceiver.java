/*
 * Broadcast receiver for the discount activity. It reads one string extra from each incoming
 * intent and passes it to the activity's reloadIfSamePlate check.
 */
package app.parking.records.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DiscountReceiver extends BroadcastReceiver {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountReceiver(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String phone = intent.getStringExtra("");
        ParkingRecordsDiscountActivity.reloadIfSamePlate(activity, phone);
    }
}
