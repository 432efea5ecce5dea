/*
 * Confirm callback for the car-authentication dialog of MonthCardServiceAdapter: on confirm it
 * opens UploadCarIdentityPicActivity from the adapter's context, passing the fixed source code 5
 * and the service's car id as extras.
 */
package app.ui.adapter;

import android.content.Intent;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import com.rallenex.biz_apollo.bo.BoughtService;

public class CarIdentityUploadListener implements ConfirmDialog.SureCallback {
    public final MonthCardServiceAdapter acAdapter;
    public final BoughtService service;

    public CarIdentityUploadListener(MonthCardServiceAdapter acadapter, BoughtService bs) {
        this.acAdapter = acadapter;
        this.service = bs;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(this.acAdapter.context, UploadCarIdentityPicActivity.class);
        intent.putExtra("car_identity_from", 5);
        intent.putExtra("carLicenses", this.service.getCarId());
        this.acAdapter.context.startActivity(intent);
    }
}
