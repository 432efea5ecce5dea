/*
 * Dialog cancel listener that finishes the parking records activity, so canceling its dialog also
 * leaves the screen.
 */
package app.listener;

import android.content.DialogInterface;

import com.zaltelin.ui.ParkingRecordsActivity;

public class ParkingRecordsCancelDialogListener implements DialogInterface.OnCancelListener {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsCancelDialogListener(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
