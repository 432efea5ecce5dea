/*
 * Handles the resend button of SMSVerificationWithoutIdentity: restarts the layout's countdown
 * with 60000L, then asks the activity to send a new code.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;

/** 重新获取: the countdown starts again and a new code is sent. */
public class VerificationCodeClickHandler implements View.OnClickListener {
    public final SMSVerificationWithoutIdentity activity;

    public VerificationCodeClickHandler(SMSVerificationWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The countdown starts before the request and is not reset here if the request fails.
        SMSVerificationWithoutIdentity.getSmsVerificationLayout(activity).startCountDown(60000L);
        SMSVerificationWithoutIdentity.sendVerificationCode(activity);
    }
}
