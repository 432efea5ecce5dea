/*
 * On a successful send-code request, parses the signed response fields into a BankCardSerial,
 * stores its serie number on the activity, and then shows a toast saying the code was sent.
 */
package app.parking.ui.handlers;

import app.model.api.BankCardSerial;
import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;

import java.util.Map;

/** A new code is sent: its serial number is the one the check goes with. */
public class IdentitySendCodeCallback extends SignedAnswer<SignedRequest> {
    public final SMSVerificationWithIdentity sms;

    public IdentitySendCodeCallback(SMSVerificationWithIdentity activity) {
        super(activity);
        this.sms = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // Each successful resend overwrites the stored number, so only the latest code's serial is
        // kept.
        SMSVerificationWithIdentity.setSerieNo(sms, request.parseData(fields, BankCardSerial.class).getSerieNo());
        AppUtils.showToast(sms, "验证码已发送");
    }
}
