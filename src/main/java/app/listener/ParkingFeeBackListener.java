/*
 * Click listener that closes the parking fee detail screen by finishing the activity it holds,
 * serving as that screen's back action.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingFeeDetailActivity;

public class ParkingFeeBackListener implements View.OnClickListener {
    public final ParkingFeeDetailActivity activity;

    public ParkingFeeBackListener(ParkingFeeDetailActivity parkingFeeDetailActivity) {
        this.activity = parkingFeeDetailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
