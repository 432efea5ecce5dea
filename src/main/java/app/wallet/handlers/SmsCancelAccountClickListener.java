/*
 * Click listener that reads the password held by the cancel-account SMS activity and passes it to
 * that activity's static SMS-code request, so each tap sends the current password value.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

public class SmsCancelAccountClickListener implements View.OnClickListener {
    public final SMSVerificationCancelAccountActivity activity;

    public SmsCancelAccountClickListener(SMSVerificationCancelAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SMSVerificationCancelAccountActivity.requestSmsCode(this.activity, SMSVerificationCancelAccountActivity.getPassword(this.activity));
    }
}
