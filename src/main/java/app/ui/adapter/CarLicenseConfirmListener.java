/*
 * Confirm callback that opens the car identity upload screen for the parking card held by the
 * parent click listener. It passes source code 6 under car_identity_from and the card's car id
 * under carLicenses, using the parent adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

import app.dialog2.ConfirmDialog;

public class CarLicenseConfirmListener implements ConfirmDialog.SureCallback {
    public final ParkingCardAuthClickListener parent;

    public CarLicenseConfirmListener(ParkingCardAuthClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(ParkingCardAdapter.getContext(parent.parkingCardAdapter), UploadCarIdentityPicActivity.class);
        intent.putExtra("car_identity_from", 6);
        intent.putExtra("carLicenses", parent.parkingCard.getCarId());
        ParkingCardAdapter.getContext(parent.parkingCardAdapter).startActivity(intent);
    }
}
