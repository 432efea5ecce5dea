/*
 * Click handler that opens the vehicle identity photo upload screen for the plate held by the
 * discount activity. It passes origin code 1 under car_identity_from and the plate under the
 * carLicenses extra.
 */
package app.parking.records.callbacks;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class CarIdentityUploadClickListener2 implements View.OnClickListener {

    public final ParkingRecordsDiscountActivity activity;

    public CarIdentityUploadClickListener2(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click does nothing while the activity holds no plate; the getter is called again below
        // rather than cached.
        if (null != ParkingRecordsDiscountActivity.getCarLicense(activity)) {
            Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", ParkingRecordsDiscountActivity.getCarLicense(activity));
            activity.startActivity(intent);
        }
    }
}
