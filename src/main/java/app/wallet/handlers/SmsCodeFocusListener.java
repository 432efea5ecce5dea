/*
 * Ties the custom number keyboard to the focus of a field: gaining focus shows the keyboard with
 * an animation and losing focus hides it, both reached through a static accessor on the
 * cancel-account SMS activity.
 */
package app.wallet.handlers;

import android.view.View;
import android.view.animation.Animation;

import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

public class SmsCodeFocusListener implements View.OnFocusChangeListener {
    public final SMSVerificationCancelAccountActivity activity;

    public SmsCodeFocusListener(SMSVerificationCancelAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            SMSVerificationCancelAccountActivity.getNumberKeyBoard(this.activity).showWithAnimation(null);
        } else {
            // Casting null selects the hideWithAnimation overload that takes an
            // Animation.AnimationListener.
            SMSVerificationCancelAccountActivity.getNumberKeyBoard(this.activity).hideWithAnimation((Animation.AnimationListener) null);
        }
    }
}
