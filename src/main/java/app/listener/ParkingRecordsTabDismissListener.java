/*
 * Clears the selected state of the record filter view on the parking records screen when the
 * dialog it listens to is dismissed, however that dialog was closed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zaltelin.ui.ParkingRecordsActivity;

public class ParkingRecordsTabDismissListener implements DialogInterface.OnDismissListener {
    public final ParkingRecordsActivity activity;

    public ParkingRecordsTabDismissListener(ParkingRecordsActivity parkingRecordsActivity) {
        this.activity = parkingRecordsActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ParkingRecordsActivity.getBinding(this.activity).recordFilterView.setSelected(false);
    }
}
