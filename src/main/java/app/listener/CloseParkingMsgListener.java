/*
 * Finishes the parking message screen on click; which view was clicked is not inspected.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.ParkingMsgActivity;

public class CloseParkingMsgListener implements View.OnClickListener {

    public final ParkingMsgActivity activity;

    public CloseParkingMsgListener(ParkingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //关闭activity
        activity.finish();
    }
}
