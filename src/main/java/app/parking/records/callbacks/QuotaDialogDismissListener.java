/*
 * Confirm callback for the daily limit alert that only dismisses the dialog when the user confirms
 * it.
 */
package app.parking.records.callbacks;

import app.dialog2.TipsDialog;

public class QuotaDialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public QuotaDialogDismissListener(PlateQuotaCallback callback) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
