/*
 * Runs when the confirm dialog is accepted: it opens UploadCarIdentityPicActivity from the context
 * of the owner's parent ParkingCardAdapter. It passes 4 as "car_identity_from" and the owner's car
 * id as "carLicenses".
 */
package app.ui.adapter;

import android.content.Intent;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

/**
 * 更新车辆识别码
 *
 */
public class CarIdentityUploadCallback implements ConfirmDialog.SureCallback {

    public final CarRecordsClickListener owner;

    public CarIdentityUploadCallback(CarRecordsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(ParkingCardAdapter.getContext(owner.parent), UploadCarIdentityPicActivity.class);
        intent.putExtra("car_identity_from", 4);
        intent.putExtra("carLicenses", owner.carInfo.getCarId());
        ParkingCardAdapter.getContext(owner.parent).startActivity(intent);
    }
}
