/*
 * Switches keypads as a view's focus changes on the screen without identity. On focus the identity
 * keypad is hidden before the number keypad is shown with the activity's animation listener, so
 * the two are not both brought up. On focus loss only the number keypad is hidden, with no
 * listener.
 */
package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

/** The phone field brings up the number keyboard (and puts the identity one away) while focused. */
public class TelephoneFocusListener implements View.OnFocusChangeListener {
    public final VerifyBankCardWithoutIdentity activity;

    public TelephoneFocusListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            VerifyBankCardWithoutIdentity.getIdentityKeyBoard(activity).hideWithAnimation(null);
            VerifyBankCardWithoutIdentity.getKeyBoard(activity)
                    .showWithAnimation(VerifyBankCardWithoutIdentity.getAnimationListener(activity));
        } else {
            VerifyBankCardWithoutIdentity.getKeyBoard(activity).hideWithAnimation(null);
        }
    }
}
