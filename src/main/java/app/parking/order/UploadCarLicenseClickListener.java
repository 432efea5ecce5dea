/*
 * Opens the upload-identity-picture screen for the page's car record, passing source 1 and the car
 * id as carLicenses. It does so only when the record exists and is not yet certified; otherwise
 * the click does nothing.
 */
package app.parking.order;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class UploadCarLicenseClickListener implements View.OnClickListener {
    public final ParkingPage owner;

    public UploadCarLicenseClickListener(ParkingPage parkingPage) {
        this.owner = parkingPage;
    }

    @Override
    public void onClick(View v) {
        if (owner.carRecord != null && !owner.carRecord.isCertified()) {
            Intent intent = new Intent(owner.context, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", owner.carRecord.getCarId());
            owner.context.startActivity(intent);
        }
    }
}
