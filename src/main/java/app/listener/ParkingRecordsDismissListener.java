/*
 * Clears the selected state of the car filter view on the parking records screen when the dialog
 * it listens to is dismissed, however the dialog was closed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zaltelin.ui.ParkingRecordsActivity;

public class ParkingRecordsDismissListener implements DialogInterface.OnDismissListener {
    public final ParkingRecordsActivity activity;

    public ParkingRecordsDismissListener(ParkingRecordsActivity parkingRecordsActivity) {
        this.activity = parkingRecordsActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ParkingRecordsActivity.getBinding(this.activity).carFilterView.setSelected(false);
    }
}
