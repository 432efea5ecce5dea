/*
 * Called by PasswordLayout once the password is complete, it hands the whole string to
 * SmallAmountAuthenticationActivity.submitPassword. The listener keeps no copy and does no
 * checking of its own.
 */
package app.parking.ui.handlers;

import com.zaltelin.ui.wallet.SmallAmountAuthenticationActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/** The pay password switches small-amount password-free pay on or off. */
public class SmallAmountPasswordListener implements PasswordLayout.CompleteListener {
    public final SmallAmountAuthenticationActivity activity;

    public SmallAmountPasswordListener(SmallAmountAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        SmallAmountAuthenticationActivity.submitPassword(activity, password);
    }
}
