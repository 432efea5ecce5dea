/*
 * Confirm handler for a general notice dialog. Pressing it only dismisses the dialog; the held
 * activity and its state stay unchanged.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.dialog2.TipsDialog;

/**
 * Closes the notice; the page stays as it is.
 */
public class PlainDialogCallback implements TipsDialog.TipsConfirmCallback {
    public final ParkingRecordsSubmitOrderActivity activity;

    public PlainDialogCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
