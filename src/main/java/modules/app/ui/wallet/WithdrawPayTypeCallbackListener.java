/*
 * Handles the card list on the withdraw screen. Adding a card starts the real-name query. Picking
 * a row copies that card into the screen's selected card, its id, and the bank card line's text
 * and tag.
 */
package modules.app.ui.wallet;

import app.model.api.BankCardInfo;
import app.parking.model.BankCode;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;
import com.zaltelin.ui.wallet.preferences.PayTypeLayout;

/** A card picked from the list becomes the one to withdraw to; a new card needs the real name. */
public class WithdrawPayTypeCallbackListener implements PayTypeLayout.PayTypeCallback {
    public final BalanceWithdrawActivity activity;

    public WithdrawPayTypeCallbackListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddNewCardClick() {
        BalanceWithdrawActivity.queryRealName(activity);
    }

    @Override
    public void onPayTypeSelected(int pos) {
        // pos must be a valid index into the screen's cards list, and the cast needs that entry to
        // be a BankCardInfo.
        BankCardInfo card = (BankCardInfo) BalanceWithdrawActivity.getCards(activity).get(pos);
        BalanceWithdrawActivity.setSelectedCard(activity, card);
        BalanceWithdrawActivity.setSelectedCardId(activity, card.getBankCardId());
        // The line reads the bank name from the bank code, then the last four digits in brackets.
        // For example, a card ending 6789 shows the name followed by "(6789)".
        BalanceWithdrawActivity.getBankCardText(activity).setText(BankCode.getBankName(card.getBankCode()) + "("
                + card.getCardNo().substring(card.getCardNo().length() - 4) + ")");
        BalanceWithdrawActivity.getBankCardText(activity).setTag(card.getBankCardId());
    }
}
