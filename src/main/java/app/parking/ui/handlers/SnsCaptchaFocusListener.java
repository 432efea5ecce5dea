/*
 * Ties the SMS code field's focus on SmallExemptionSnsIdentityActivity to its number keypad: the
 * keypad is shown animated on gaining focus and hidden on losing it, fetched from the activity
 * each time.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SmallExemptionSnsIdentityActivity;

/** The code field brings up the number keyboard while it has the focus. */
public class SnsCaptchaFocusListener implements View.OnFocusChangeListener {
    public final SmallExemptionSnsIdentityActivity activity;

    public SnsCaptchaFocusListener(SmallExemptionSnsIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A false hasFocus covers focus moving to any other view.
        if (hasFocus) {
            SmallExemptionSnsIdentityActivity.getNumberKeyBoard(activity).showWithAnimation(null);
        } else {
            SmallExemptionSnsIdentityActivity.getNumberKeyBoard(activity).hideWithAnimation(null);
        }
    }
}
