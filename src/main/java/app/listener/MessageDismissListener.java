/*
 * Tips-dialog confirm callback that only dismisses the dialog passed to onConfirm.
 */
package app.listener;

import app.dialog2.TipsDialog;

public class MessageDismissListener implements TipsDialog.TipsConfirmCallback {
    public MessageDismissListener(MonthCardPurchaseCallback monthCardPurchaseCallback) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
    }
}
