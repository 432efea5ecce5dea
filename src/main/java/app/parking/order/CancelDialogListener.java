/*
 * Confirm callback for a tips dialog that only dismisses the dialog; the page argument is not
 * stored.
 */
package app.parking.order;

import app.dialog2.TipsDialog;

public class CancelDialogListener implements TipsDialog.TipsConfirmCallback {
    public CancelDialogListener(ParkingPage page) {
    }
    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
