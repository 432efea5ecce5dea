package app.parking.ui.wallet;

import app.model.api.AuthCodeResponse;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/**
 * The auth code that the password just set earns: unbinding a card (source 13) goes on with it;
 * the other sources are done.
 */
public class VerifyPasswordCallback extends SignedAnswer<SignedRequest> {
    public final ConfirmPayPwdActivity confirm;

    public VerifyPasswordCallback(ConfirmPayPwdActivity activity) {
        super(activity);
        this.confirm = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        if (confirm.getIntent().getIntExtra("source", -1) == 13) {
            ConfirmPayPwdActivity.unbindBankCardWithCode(confirm, request.parseData(fields, AuthCodeResponse.class).getAuthCode());
        } else {
            confirm.finishActivities(ConfirmPayPwdActivity.class, SetPayPwdActivity.class);
        }
    }
}
