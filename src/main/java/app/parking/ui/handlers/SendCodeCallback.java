/*
 * On a successful send-code request from SMSVerificationWithoutIdentity, only a toast saying the
 * code was sent is shown. Unlike IdentitySendCodeCallback, nothing is parsed from the answer and
 * no serial number is stored.
 */
package app.parking.ui.handlers;

import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;

import java.util.Map;

/** A new code is sent to the bank's phone. */
public class SendCodeCallback extends SignedAnswer<SignedRequest> {
    public final SMSVerificationWithoutIdentity sms;

    public SendCodeCallback(SMSVerificationWithoutIdentity activity) {
        super(activity);
        this.sms = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        AppUtils.showToast(sms, "验证码已发送");
    }
}
