/*
 * Click handler that starts the identity photo upload screen for one captured vehicle, but only
 * while that vehicle is not yet certified.
 */
package app.parking.records.callbacks;

import android.content.Intent;
import android.view.View;

import app.parking.model2.CarInfo2;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class CarIdentityUploadWithLicenseListener implements View.OnClickListener {

    public final ParkingRecordsDiscountActivity activity;
    public final CarInfo2 license;

    public CarIdentityUploadWithLicenseListener(ParkingRecordsDiscountActivity activity,
                                                CarInfo2 license) {
        this.activity = activity;
        this.license = license;
    }

    @Override
    public void onClick(View v) {
        if (null != license) {
            // A null vehicle and a certified vehicle both make the click a no-op; otherwise the
            // upload screen gets origin code 1 and the vehicle's car id as the carLicenses extra.
            if (!license.isCertified()) {
                Intent intent = new Intent(activity, UploadCarIdentityPicActivity.class);
                intent.putExtra("car_identity_from", 1);
                intent.putExtra("carLicenses", license.getCarId());
                activity.startActivity(intent);
            }
        }
    }
}
