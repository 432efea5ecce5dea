/*
 * Sends every keypad press on the card-adding identity screen to PasswordKeys, which types it into
 * that screen's password layout. The layout is fetched again on each press, and
 * AddCardPasswordCallback empties the same layout after a wrong password.
 */
package app.wallet.handlers;

import app.parking.ui.adapter.KeyboardAdapter;
import app.parking.ui.handlers.PasswordKeys;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.IdentityVerificationAddCardActivity;

/** The keypad types into the pay password's boxes. */
public class AddCardKeyboardListener implements KeyboardAdapter.OnKeyClickListener {
    public final IdentityVerificationAddCardActivity activity;

    public AddCardKeyboardListener(IdentityVerificationAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        PasswordKeys.type(IdentityVerificationAddCardActivity.getPasswordLayout(activity), key);
    }
}
