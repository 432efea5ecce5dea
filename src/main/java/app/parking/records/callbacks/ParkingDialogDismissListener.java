/*
 * Confirm callback for tips dialogs raised by the parking records discount screen; confirming just
 * dismisses the dialog and does nothing else.
 */
package app.parking.records.callbacks;

import app.dialog2.TipsDialog;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class ParkingDialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public ParkingDialogDismissListener(ParkingRecordsDiscountActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
