/*
 * Reloads the parking fee order list on every broadcast it receives; the intent's action is never
 * checked, so the filter it is registered with alone decides what triggers a reload.
 */
package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.ParkingFeeOrderListActivity;

public class ParkingFeeOrderBroadcastReceiver extends BroadcastReceiver {

    public final ParkingFeeOrderListActivity activity;

    public ParkingFeeOrderBroadcastReceiver(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ParkingFeeOrderListActivity.reloadOrders(activity, "");
    }
}
