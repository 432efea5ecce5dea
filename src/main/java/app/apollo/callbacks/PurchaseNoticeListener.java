/*
 * Closes the tips dialog given to onConfirm when its button is pressed, and does nothing more.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;

public class PurchaseNoticeListener implements TipsDialog.TipsConfirmCallback {
    public PurchaseNoticeListener(PurchaseSuccessConsumer purchaseSuccessConsumer) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
    }
}
