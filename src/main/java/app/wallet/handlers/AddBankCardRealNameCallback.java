package app.wallet.handlers;

import android.content.Intent;

import app.model.api.RealNameVerifyResult;
import app.result.SignedRequest;
import app.util2.AppUtils;

import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.IdentityVerificationAddCardActivity;
import com.zaltelin.ui.wallet.WalletBankCardActivity;

import java.util.Map;

/**
 * A user whose real name is known adds a card after the pay password, with that name and identity
 * number; one without opens the e-account with the card.
 */
public class AddBankCardRealNameCallback extends SignedAnswer<SignedRequest> {
    public final WalletBankCardActivity cards;

    public AddBankCardRealNameCallback(WalletBankCardActivity activity) {
        super(activity);
        this.cards = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        RealNameVerifyResult realName = request.parseData(fields, RealNameVerifyResult.class);
        if (AppUtils.isValidText(realName.realName)) {
            cards.startActivity(new Intent(cards, IdentityVerificationAddCardActivity.class)
                    .putExtra("realName", realName.realName)
                    .putExtra("identityID", realName.identityId));
        } else {
            cards.startActivity(new Intent(cards, AddBankCardWithoutIdentity.class));
        }
    }
}
