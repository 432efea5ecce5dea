/*
 * Applies NumberKeyBoard presses to the SMS code field of SMSVerificationWithoutIdentity, in the
 * same way IdentityKeyboardClickHandler does for the identity screen.
 */
package app.parking.ui.handlers;

import android.text.Editable;
import android.widget.EditText;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;

/** The keypad types the SMS code at the cursor; cancel closes it. */
public class KeyboardClickHandler implements KeyboardAdapter.OnKeyClickListener {
    public final SMSVerificationWithoutIdentity activity;

    public KeyboardClickHandler(SMSVerificationWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        EditText input = SMSVerificationWithoutIdentity.getSmsVerificationLayout(activity).binding.inputText;
        Editable text = input.getText();
        // A negative selection start means there is no cursor, so typing and deleting act at the
        // end of the text.
        int cursor = input.getSelectionStart() < 0 ? text.length() : input.getSelectionStart();
        // Cancel (-3) only hides the keypad, and the blank key (-7) does nothing. Any other label
        // is inserted at the cursor, so "5" at position 1 in "12" gives "152".
        if (key.keyCode == -3) {
            SMSVerificationWithoutIdentity.getNumberKeyBoard(activity).hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (key.keyCode != -7) {
            text.insert(cursor, key.label);
        }
    }
}
