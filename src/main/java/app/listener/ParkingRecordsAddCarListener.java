/*
 * Confirmation callback that starts AddCarLicenseActivity from the parking records screen with a
 * from_where extra set to parking_record; the records activity is not finished.
 */
package app.listener;

import android.content.Intent;

import com.zaltelin.ui.AddCarLicenseActivity;
import com.zaltelin.ui.ParkingRecordsActivity;

import app.dialog2.ConfirmDialog;

public class ParkingRecordsAddCarListener implements ConfirmDialog.SureCallback {

    public final ParkingRecordsActivity activity;

    public ParkingRecordsAddCarListener(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(activity, AddCarLicenseActivity.class);
        intent.putExtra("from_where", "parking_record");
        activity.startActivity(intent);
    }
}
