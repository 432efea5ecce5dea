package app.wallet.handlers;

import app.dialog2.TipsDialog;

/** The tip that a card is still being processed: its button only closes it. */
public class CardDealingDialogListener implements TipsDialog.TipsConfirmCallback {

    public CardDealingDialogListener(WalletBankCardItemClickListener listener) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
