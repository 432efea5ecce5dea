/*
 * On a successful card query, the withdraw screen's card list is refilled from the bank_cards
 * field. The screen then shows its default card, and only after that does the pay config query
 * start.
 */
package modules.app.ui.wallet;

import app.model.api.BankCardInfo;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

import java.util.Map;

/** The user's cards: the default one is shown; then the pay config is asked for. */
public class BankCardsCallback extends SignedAnswer<SignedRequest> {
    public final BalanceWithdrawActivity withdraw;

    public BankCardsCallback(BalanceWithdrawActivity activity) {
        super(activity);
        this.withdraw = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // Clearing before adding replaces the list instead of appending to it, so a repeated query
        // leaves no duplicate cards.
        BalanceWithdrawActivity.getCards(withdraw).clear();
        BalanceWithdrawActivity.getCards(withdraw).addAll(request.getList("bank_cards", fields, BankCardInfo.class));
        BalanceWithdrawActivity.showDefaultCard(withdraw);
        BalanceWithdrawActivity.queryPayConfig(withdraw);
    }
}
