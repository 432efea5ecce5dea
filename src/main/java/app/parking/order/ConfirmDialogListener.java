/*
 * Confirm callback that just closes the tips dialog; its constructor ignores the page argument.
 */
package app.parking.order;

import app.dialog2.TipsDialog;

public class ConfirmDialogListener implements TipsDialog.TipsConfirmCallback {
    public ConfirmDialogListener(ParkingPage page) {
    }
    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
