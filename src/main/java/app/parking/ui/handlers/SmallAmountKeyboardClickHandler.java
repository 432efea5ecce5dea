/*
 * Passes each keypad press on SmallAmountAuthenticationActivity to PasswordKeys.type with that
 * activity's PasswordLayout. The delete, blank and cancel keys therefore behave exactly as on the
 * set-pay-password screen.
 */
package app.parking.ui.handlers;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.SmallAmountAuthenticationActivity;

/** The keypad types into the pay password's boxes. */
public class SmallAmountKeyboardClickHandler implements KeyboardAdapter.OnKeyClickListener {
    public final SmallAmountAuthenticationActivity activity;

    public SmallAmountKeyboardClickHandler(SmallAmountAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        PasswordKeys.type(SmallAmountAuthenticationActivity.getPasswordLayout(activity), key);
    }
}
