/*
 * Forwards each NumberKeyBoard press on SetPayPwdActivity to PasswordKeys.type, with the
 * activity's PasswordLayout fetched per press. The key rules live in PasswordKeys, which the
 * small-amount screen shares.
 */
package app.parking.ui.handlers;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

/** The keypad types into the new password's boxes. */
public class PayPwdKeyboardClickHandler implements KeyboardAdapter.OnKeyClickListener {
    public final SetPayPwdActivity activity;

    public PayPwdKeyboardClickHandler(SetPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        PasswordKeys.type(SetPayPwdActivity.getPasswordLayout(activity), key);
    }
}
