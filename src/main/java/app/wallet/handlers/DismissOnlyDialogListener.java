/*
 * Dismiss-only confirm handler: confirming closes the tips dialog and nothing else happens.
 */
package app.wallet.handlers;

import app.dialog2.TipsDialog;

public class DismissOnlyDialogListener implements TipsDialog.TipsConfirmCallback {

    public DismissOnlyDialogListener(CancelAccountCallback cancelAccountCallback) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
    }
}
