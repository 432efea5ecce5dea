/*
 * Handles the resend button of SmallExemptionSnsIdentityActivity: restarts the layout's countdown
 * with 60000L, then calls requestSmsCodeFor on the activity.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SmallExemptionSnsIdentityActivity;

/** 重新获取: the countdown starts again and a new code is sent. */
public class SnsVerificationCodeClickHandler implements View.OnClickListener {
    public final SmallExemptionSnsIdentityActivity activity;

    public SnsVerificationCodeClickHandler(SmallExemptionSnsIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The countdown starts before the request and is not undone here if the request fails.
        SmallExemptionSnsIdentityActivity.getSmsVerificationLayout(activity).startCountDown(60000L);
        SmallExemptionSnsIdentityActivity.requestSmsCodeFor(activity);
    }
}
