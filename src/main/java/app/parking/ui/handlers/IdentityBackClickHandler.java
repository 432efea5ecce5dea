/*
 * The back button of SMSVerificationWithIdentity simply finishes that activity, with no
 * confirmation dialog, unlike the back handler of the screen without identity.
 */
package app.parking.ui.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;

public class IdentityBackClickHandler implements View.OnClickListener {
    public final SMSVerificationWithIdentity activity;

    public IdentityBackClickHandler(SMSVerificationWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
