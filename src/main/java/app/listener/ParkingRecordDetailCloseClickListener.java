/*
 * Close-button listener for the parking record detail screen. Finishing the activity removes it
 * from the back stack and returns to the previous screen.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingRecordDetailActivity;

public class ParkingRecordDetailCloseClickListener implements View.OnClickListener {
    public final ParkingRecordDetailActivity activity;

    public ParkingRecordDetailCloseClickListener(ParkingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
