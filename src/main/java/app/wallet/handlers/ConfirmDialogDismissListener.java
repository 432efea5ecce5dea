/*
 * Tips dialog confirm callback whose only action is closing the dialog; its constructor argument
 * is not kept.
 */
package app.wallet.handlers;

import app.dialog2.TipsDialog;

public class ConfirmDialogDismissListener implements TipsDialog.TipsConfirmCallback {

    public ConfirmDialogDismissListener(CancelVerifyCodeCallback cancelVerifyCodeCallback) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
    }
}
