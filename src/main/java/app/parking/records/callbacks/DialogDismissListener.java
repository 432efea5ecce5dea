/*
 * Confirm callback for tips dialogs on the discount screen; confirming only dismisses the dialog.
 */
package app.parking.records.callbacks;

import app.dialog2.TipsDialog;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

public class DialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public DialogDismissListener(ParkingRecordsDiscountActivity activity) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
