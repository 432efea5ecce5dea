/*
 * Confirm-dialog callback that, once the user accepts, opens the car identity upload screen for
 * the listener's car, using the owning adapter's context.
 */
package app.ui.adapter;

import android.content.Intent;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class CarIdentityUploadAction implements ConfirmDialog.SureCallback {

    public final ConsumeRecordsClickListener clickListener;

    public CarIdentityUploadAction(ConsumeRecordsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(clickListener.owner.context, UploadCarIdentityPicActivity.class);
        // Origin code 4 is passed as the launch source together with the plate number.
        intent.putExtra("car_identity_from", 4);
        intent.putExtra("carLicenses", this.clickListener.item.getCarId());
        clickListener.owner.context.startActivity(intent);
    }
}
