package app.wallet.handlers;

import android.content.Intent;

import app.result.SignedRequest;

import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.IdentityVerificationAddCardActivity;

import java.util.Map;

/**
 * The pay password is right: the card's number is asked next, for the holder whose real name and
 * identity number came with the screen. A wrong one empties the boxes.
 */
public class AddCardPasswordCallback extends SignedAnswer<SignedRequest> {
    public final IdentityVerificationAddCardActivity verification;

    public AddCardPasswordCallback(IdentityVerificationAddCardActivity activity) {
        super(activity);
        this.verification = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        verification.startActivity(new Intent(verification, AddBankCardWithoutIdentity.class)
                .putExtras(verification.getIntent()));
    }

    @Override
    public void onFailed(int code, String message) {
        IdentityVerificationAddCardActivity.getPasswordLayout(verification).clearInput();
        super.onFailed(code, message);
    }
}
