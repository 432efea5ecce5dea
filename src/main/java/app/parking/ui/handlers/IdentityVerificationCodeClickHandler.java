/*
 * Handles the resend button of SMSVerificationWithIdentity: restarts the layout's countdown with
 * 60000L, then asks the activity to send a code.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;

/** 重新获取: the countdown starts again and a new code is sent. */
public class IdentityVerificationCodeClickHandler implements View.OnClickListener {
    public final SMSVerificationWithIdentity activity;

    public IdentityVerificationCodeClickHandler(SMSVerificationWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The countdown starts before the request and is not undone here if the request fails.
        SMSVerificationWithIdentity.getSmsVerificationLayout(activity).startCountDown(60000L);
        SMSVerificationWithIdentity.sendVerificationCode(activity);
    }
}
