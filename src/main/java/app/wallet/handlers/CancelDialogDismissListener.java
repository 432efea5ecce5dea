/*
 * Confirm callback for a tips dialog that only dismisses it; the callback passed to the
 * constructor is not kept.
 */
package app.wallet.handlers;

import app.dialog2.TipsDialog;

public class CancelDialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public CancelDialogDismissListener(CancelAccountCallback cancelAccountCallback) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
    }
}
