/*
 * Ties the SMS code field's focus to the activity's NumberKeyBoard: gaining focus shows it
 * animated, and losing focus hides it. Each animation call takes a null argument.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;

/** The code field brings up the number keyboard while it has the focus. */
public class CaptchaFocusListener implements View.OnFocusChangeListener {
    public final SMSVerificationWithoutIdentity activity;

    public CaptchaFocusListener(SMSVerificationWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus moving to any other view also hides the keypad.
        if (hasFocus) {
            SMSVerificationWithoutIdentity.getNumberKeyBoard(activity).showWithAnimation(null);
        } else {
            SMSVerificationWithoutIdentity.getNumberKeyBoard(activity).hideWithAnimation(null);
        }
    }
}
