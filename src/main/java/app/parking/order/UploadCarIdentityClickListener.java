/*
 * Opens the upload-identity-picture screen for the car in the page's arrearage summary, passing
 * source 1 and the car id as carLicenses. It does so only when the summary exists and is not yet
 * certified; otherwise the click does nothing.
 */
package app.parking.order;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class UploadCarIdentityClickListener implements View.OnClickListener {
    public final ParkingPage owner;

    public UploadCarIdentityClickListener(ParkingPage parkingPage) {
        this.owner = parkingPage;
    }

    @Override
    public void onClick(View v) {
        if (owner.arrearageSummary != null && !owner.arrearageSummary.isCertified()) {
            Intent intent = new Intent(owner.context, UploadCarIdentityPicActivity.class);
            intent.putExtra("car_identity_from", 1);
            intent.putExtra("carLicenses", owner.arrearageSummary.getCarId());
            owner.context.startActivity(intent);
        }
    }
}
