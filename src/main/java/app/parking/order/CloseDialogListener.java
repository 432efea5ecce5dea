/*
 * Tips dialog confirm callback whose only action is to dismiss the dialog; the page passed in is
 * not stored.
 */
package app.parking.order;

import app.dialog2.TipsDialog;

public class CloseDialogListener implements TipsDialog.TipsConfirmCallback {
    public CloseDialogListener(ParkingPage page) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
