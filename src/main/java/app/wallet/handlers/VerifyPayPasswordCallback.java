package app.wallet.handlers;

import app.model.api.AuthCodeResponse;
import app.result.SignedRequest;

import com.zaltelin.ui.wallet.UnbindBankCardActivity;

import java.util.Map;

/**
 * The pay password is right: the auth code it earns unbinds the card. A wrong one is told under
 * the boxes, which empty for another try.
 */
public class VerifyPayPasswordCallback extends SignedAnswer<SignedRequest> {
    public final UnbindBankCardActivity unbind;

    public VerifyPayPasswordCallback(UnbindBankCardActivity activity) {
        super(activity);
        this.unbind = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        UnbindBankCardActivity.unbindBankCard(unbind, request.parseData(fields, AuthCodeResponse.class).getAuthCode());
    }

    @Override
    public void onFailed(int code, String message) {
        UnbindBankCardActivity.getPasswordLayout(unbind).clearInput();
        UnbindBankCardActivity.getErrorTip(unbind).setText(message);
    }
}
