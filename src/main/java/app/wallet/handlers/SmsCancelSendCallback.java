/*
 * A resend of the cancel-account SMS: the screen stores the new trade and send numbers and
 * restarts its countdown; a failure gets SignedAnswer's toast.
 */
package app.wallet.handlers;

import app.result.SignedRequest;

import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

import java.util.Map;

/** A new cancel-account SMS code: the screen verifies the new numbers and counts down again. */
public class SmsCancelSendCallback extends SignedAnswer<SignedRequest> {

    public SmsCancelSendCallback(SMSVerificationCancelAccountActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // The cast holds because the constructor takes only this activity type.
        SMSVerificationCancelAccountActivity sms = (SMSVerificationCancelAccountActivity) activity;
        SMSVerificationCancelAccountActivity.setTradeNo(sms, fields.get("trade_no"));
        SMSVerificationCancelAccountActivity.setSmsSendNo(sms, fields.get("sms_send_no"));
        // The countdown runs for 60000 ms, one minute.
        SMSVerificationCancelAccountActivity.getSmsLayout(sms).startCountDown(60000L);
    }
}
