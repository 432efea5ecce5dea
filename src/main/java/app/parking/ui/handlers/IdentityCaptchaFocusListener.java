/*
 * Shows SMSVerificationWithIdentity's number keypad with animation when the code field gains
 * focus, and hides it when focus leaves. The keypad is fetched from the activity on each change
 * rather than kept here.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;

/** The code field brings up the number keyboard while it has the focus. */
public class IdentityCaptchaFocusListener implements View.OnFocusChangeListener {
    public final SMSVerificationWithIdentity activity;

    public IdentityCaptchaFocusListener(SMSVerificationWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A false hasFocus covers the field losing focus to any other view.
        if (hasFocus) {
            SMSVerificationWithIdentity.getNumberKeyBoard(activity).showWithAnimation(null);
        } else {
            SMSVerificationWithIdentity.getNumberKeyBoard(activity).hideWithAnimation(null);
        }
    }
}
