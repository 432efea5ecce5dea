/*
 * Sends every keypad press on the password-free deduction screen to PasswordKeys, which types it
 * into that screen's password layout, the same boxes that AuthOpenFreePwdCallback and
 * AuthVerifyCallback clear after a failed request.
 */
package app.wallet.handlers;

import app.parking.ui.adapter.KeyboardAdapter;
import app.parking.ui.handlers.PasswordKeys;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.OpenFreePwdAuthenticationActivity;

/** The keypad types into the pay password's boxes. */
public class AuthKeyboardListener implements KeyboardAdapter.OnKeyClickListener {
    public final OpenFreePwdAuthenticationActivity activity;

    public AuthKeyboardListener(OpenFreePwdAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        PasswordKeys.type(OpenFreePwdAuthenticationActivity.getPasswordLayout(activity), key);
    }
}
