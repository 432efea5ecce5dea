/*
 * ConfirmDialog cancel callback that finishes the parking records activity, closing the screen
 * when the user cancels.
 */
package app.listener;

import com.zaltelin.ui.ParkingRecordsActivity;

import app.dialog2.ConfirmDialog;

public class ParkingRecordsCancelListener implements ConfirmDialog.CancelCallback {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsCancelListener(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
