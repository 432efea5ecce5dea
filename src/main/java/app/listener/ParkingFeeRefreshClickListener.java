/*
 * Asks the parking fee order list screen to refresh when the bound view is clicked.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingFeeOrderListActivity;

public class ParkingFeeRefreshClickListener implements View.OnClickListener {

    public final ParkingFeeOrderListActivity activity;

    public ParkingFeeRefreshClickListener(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refresh();
    }
}
