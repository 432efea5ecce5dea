/*
 * Click handler for the consumption-records entry of a parking card. An uncertified car gets a
 * confirm dialog offering certification; a certified one opens the records screen with its plate
 * and plate color.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.ConsumeRecordsActivity;

import app.dialog2.ConfirmDialog;
import app.parking.model2.CarAuthInfo;

public class CarRecordsClickListener implements View.OnClickListener {
    public final ParkingCardAdapter parent;
    public final CarAuthInfo carInfo;

    public CarRecordsClickListener(ParkingCardAdapter parent, CarAuthInfo carInfo) {
        this.parent = parent;
        this.carInfo = carInfo;
    }

    @Override
    public void onClick(View v) {
        if (!carInfo.isCertified()) {
            // The confirm button runs CarIdentityUploadCallback with this listener; the cancel
            // slot is null.
            Dialog dialog = new ConfirmDialog(ParkingCardAdapter.getContext(parent), R.style.Dialog, "认证后可查看该车辆消费记录", "去认证", "再想想", new CarIdentityUploadCallback(this), null);
            // Any exception from show is printed, and the click ends without opening the records.
            try {
                dialog.show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Intent intent = new Intent(ParkingCardAdapter.getContext(parent), ConsumeRecordsActivity.class);
        intent.putExtra("carID", carInfo.getCarId());
        intent.putExtra("carIDColor", carInfo.getPlateColor());
        ParkingCardAdapter.getContext(parent).startActivity(intent);
    }
}
