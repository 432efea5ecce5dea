/*
 * Confirm-dialog action that opens the car identity photo upload screen. It passes the source type
 * under car_identity_from and the plate text under carLicenses. The page argument is not stored;
 * only the context is used to launch the activity.
 */
package app.parking.order;

import android.content.Context;
import android.content.Intent;

import app.dialog2.ConfirmDialog;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

public class StartIdentityPicAction implements ConfirmDialog.SureCallback {
    public final Context context;
    public final int type;
    public final String carLicenses;

    public StartIdentityPicAction(ParkingPage page, Context context, int type, String carLicenses) {
        this.context = context;
        this.type = type;
        this.carLicenses = carLicenses;
    }

    @Override
    public void onSure() {
        Intent intent = new Intent(context, UploadCarIdentityPicActivity.class);
        intent.putExtra("car_identity_from", type);
        intent.putExtra("carLicenses", carLicenses);
        context.startActivity(intent);
    }
}
