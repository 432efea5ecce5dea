/*
 * Closes the tips dialog handed to onConfirm when its confirm button is pressed, and does nothing
 * else.
 */
package app.apollo.callbacks;

import app.dialog2.TipsDialog;

public class CardDismissListener implements TipsDialog.TipsConfirmCallback {
    public CardDismissListener(CardPurchaseSuccessConsumer cardPurchaseSuccessConsumer) {
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        tipsDialog.dismiss();
    }
}
