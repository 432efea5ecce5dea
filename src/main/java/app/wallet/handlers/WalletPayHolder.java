package app.wallet.handlers;

import app.dialog.WebAgreementDialog;

/** The agreement dialog of a wallet pay holds the order that its buttons go on to pay. */
public class WalletPayHolder implements WebAgreementDialog.AgreementCallback {
    public final WalletPayInfo info;

    public WalletPayHolder(WalletPayInfo info) {
        this.info = info;
    }
}
