/*
 * Forwards each key from the number keypad on the confirm-password screen to PasswordKeys.type,
 * which applies it to that screen's password layout; this class keeps no state of its own.
 */
package app.parking.ui.wallet;

import app.parking.ui.adapter.KeyboardAdapter;
import app.parking.ui.handlers.PasswordKeys;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;

/** The keypad types into the confirmed password's boxes. */
public class KeyboardClickCallback implements KeyboardAdapter.OnKeyClickListener {
    public final ConfirmPayPwdActivity activity;

    public KeyboardClickCallback(ConfirmPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        PasswordKeys.type(ConfirmPayPwdActivity.getPasswordLayout(activity), key);
    }
}
