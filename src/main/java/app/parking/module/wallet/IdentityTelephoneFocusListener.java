/*
 * Ties the activity's number keyboard to a view's focus. Gaining focus shows the keyboard with
 * animation, losing focus hides it, and neither call passes an animation listener.
 */
package app.parking.module.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

/** The phone field brings up the number keyboard while it has the focus. */
public class IdentityTelephoneFocusListener implements View.OnFocusChangeListener {
    public final VerifyBankCardWithIdentity activity;

    public IdentityTelephoneFocusListener(VerifyBankCardWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            VerifyBankCardWithIdentity.getKeyBoard(activity).showWithAnimation(null);
        } else {
            VerifyBankCardWithIdentity.getKeyBoard(activity).hideWithAnimation(null);
        }
    }
}
