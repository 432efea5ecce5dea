/*
 * Routes every keypad press on the cancel-account screen to PasswordKeys, which types it into that
 * screen's password layout. The layout is fetched through the activity's static accessor on each
 * press, and CancelAccountCallback empties it when the SMS request is refused.
 */
package app.wallet.handlers;

import app.parking.ui.adapter.KeyboardAdapter;
import app.parking.ui.handlers.PasswordKeys;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.IdentityVerificationCancelAcountActivity;

/** The keypad types the pay password of the cancel-account step. */
public class CancelAccountKeyboardListener implements KeyboardAdapter.OnKeyClickListener {
    public final IdentityVerificationCancelAcountActivity activity;

    public CancelAccountKeyboardListener(IdentityVerificationCancelAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        PasswordKeys.type(IdentityVerificationCancelAcountActivity.getPasswordLayout(activity), key);
    }
}
