/*
 * Handles the car card's auth button by asking the user to certify the vehicle before the offline
 * payment card can be viewed. It builds a ConfirmDialog on the adapter's context whose confirm
 * action goes to CarLicenseConfirmListener.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import app.parking.model2.CarAuthInfo;
import app.dialog2.ConfirmDialog;

import com.zaltelin.R;

public class ParkingCardAuthClickListener implements View.OnClickListener {

    public final CarAuthInfo parkingCard;
    public final ParkingCardAdapter parkingCardAdapter;

    public ParkingCardAuthClickListener(final ParkingCardAdapter parkingCardAdapter, final CarAuthInfo parkingCard) {
        this.parkingCardAdapter = parkingCardAdapter;
        this.parkingCard = parkingCard;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new ConfirmDialog(ParkingCardAdapter.getContext(parkingCardAdapter), R.style.Dialog,
                "如需查看线下支付卡，请先进行车辆认证",
                "", "", new CarLicenseConfirmListener(this), null);
        // Any exception thrown by show is printed, and the click then has no other effect.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
