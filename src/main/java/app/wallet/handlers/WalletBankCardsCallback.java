/*
 * SignedAnswer checks the HTTP status, the signature and the return code, so this class only
 * routes the two outcomes to WalletBankCardActivity.
 */
package app.wallet.handlers;

import app.model.api.BankCardInfo;
import app.result.SignedRequest;
import app.util.CommonUtils;

import com.zaltelin.ui.wallet.WalletBankCardActivity;

import java.util.Map;

/** The wallet's cards fill the list; a refusal is told in a dialog. */
public class WalletBankCardsCallback extends SignedAnswer<SignedRequest> {
    public final WalletBankCardActivity cards;

    public WalletBankCardsCallback(WalletBankCardActivity activity) {
        super(activity);
        this.cards = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // Each entry of the bank_cards field is read as a BankCardInfo, and the list goes over
        // whole.
        cards.showCards(request.getList("bank_cards", fields, BankCardInfo.class));
    }

    @Override
    public void onFailed(int code, String message) {
        // Replaces SignedAnswer's toast with a dialog that has a null title, whose button
        // WalletBankCardDialogDismissListener handles.
        CommonUtils.showAlertDialogWithTitle(cards, null, message, false, new WalletBankCardDialogDismissListener(cards));
    }
}
