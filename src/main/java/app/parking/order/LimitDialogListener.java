/*
 * Confirm callback for the daily-limit alert that only dismisses it; the quota callback passed in
 * is not stored.
 */
package app.parking.order;

import app.dialog2.TipsDialog;

public class LimitDialogListener implements TipsDialog.TipsConfirmCallback {
    public LimitDialogListener(QuotaCheckCallback callback) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
