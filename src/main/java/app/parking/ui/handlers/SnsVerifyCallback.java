package app.parking.ui.handlers;

import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.SmallExemptionSnsIdentityActivity;

import java.util.Map;

/** The small-exemption agreement is signed by the code: the screen that asked for it goes on. */
public class SnsVerifyCallback extends SignedAnswer<SignedRequest> {
    public final SmallExemptionSnsIdentityActivity sns;

    public SnsVerifyCallback(SmallExemptionSnsIdentityActivity activity) {
        super(activity);
        this.sns = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        sns.setResult(SmallExemptionSnsIdentityActivity.RESULT_OK);
        sns.finish();
    }
}
