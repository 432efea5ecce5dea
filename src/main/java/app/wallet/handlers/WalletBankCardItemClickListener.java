/*
 * Handles taps on the bank-card list of WalletBankCardActivity, using the tapped position as a
 * direct index into the adapter's cards list. A card whose certify status is 1 shows an alert from
 * the card_dealing_detail string, handled by CardDealingDialogListener. Any other card opens
 * BankCardDetailActivity with its id, bank code and card type as extras.
 */
package app.wallet.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.BankCardDetailActivity;
import com.zaltelin.ui.wallet.WalletBankCardActivity;

import app.util.CommonUtils;
import app.model.api.BankCardInfo;

public class WalletBankCardItemClickListener implements AdapterView.OnItemClickListener
{
    public final WalletBankCardActivity activity;

    public WalletBankCardItemClickListener(WalletBankCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Taps are ignored while the adapter is unset or holds no cards. Unlike the balance list,
        // the position is used as given, with no header offset.
        if (activity.adapter != null && activity.adapter.cards.size() > 0)
        {
            BankCardInfo card = activity.adapter.cards.get(position);
            if (card.getCertifyStatus() == 1)
            {
                CommonUtils.showAlertDialogWithTitle(activity, null,
                    activity.getResources().getString(R.string.card_dealing_detail), true,
                    new CardDealingDialogListener(this));
            }
            else
            {
                Intent intent = new Intent(activity, BankCardDetailActivity.class);
                // The id travels under the key bandCardID, spelled as here, so the detail screen
                // has to read that exact key.
                intent.putExtra("bandCardID", card.getBankCardId());
                intent.putExtra("bankCode", card.getBankCode());
                intent.putExtra("cardType", card.getCardType());
                activity.startActivity(intent);
            }
        }
    }
}
