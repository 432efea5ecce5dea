/*
 * Once the cancel-account pay password is complete, passes it unchanged to the activity's static
 * requestSmsCode, so this listener keeps no state beyond the activity it was built with.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.IdentityVerificationCancelAcountActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/** A typed pay password asks for the cancel-account SMS code. */
public class CancelAccountPasswordListener implements PasswordLayout.CompleteListener {
    public final IdentityVerificationCancelAcountActivity activity;

    public CancelAccountPasswordListener(IdentityVerificationCancelAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        IdentityVerificationCancelAcountActivity.requestSmsCode(activity, password);
    }
}
