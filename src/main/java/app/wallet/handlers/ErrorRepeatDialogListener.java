/*
 * Confirm handler for the repeated-password-error dialog raised by SmallAmountAuthCallback: it
 * closes the dialog, then finishes that callback's activity.
 */
package app.wallet.handlers;

import app.dialog2.TipsDialog;

public class ErrorRepeatDialogListener implements TipsDialog.TipsConfirmCallback {
    public final SmallAmountAuthCallback owner;

    public ErrorRepeatDialogListener(SmallAmountAuthCallback smallAmountAuthCallback) {
        this.owner = smallAmountAuthCallback;
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
        this.owner.activity.finish();
    }
}
