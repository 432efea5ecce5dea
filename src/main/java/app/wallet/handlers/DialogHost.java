package app.wallet.handlers;

import android.app.Activity;

import app.result.SignedRequest;

/**
 * A signed answer of a bank-card screen whose outcome a tips dialog shows; the dialog's button
 * (BankCardDialogDismissListener, BankCardResultDismissListener, BankCardUnbindDismissListener)
 * closes that screen.
 */
public abstract class DialogHost extends SignedAnswer<SignedRequest> {

    public DialogHost(Activity activity) {
        super(activity);
    }
}
