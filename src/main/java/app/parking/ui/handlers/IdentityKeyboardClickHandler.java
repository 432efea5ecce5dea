/*
 * Turns NumberKeyBoard key presses into edits of the SMS code field of
 * SMSVerificationWithIdentity, reading the field and its cursor afresh on each press.
 */
package app.parking.ui.handlers;

import android.text.Editable;
import android.widget.EditText;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;

/** The keypad types the SMS code at the cursor; cancel closes it. */
public class IdentityKeyboardClickHandler implements KeyboardAdapter.OnKeyClickListener {
    public final SMSVerificationWithIdentity activity;

    public IdentityKeyboardClickHandler(SMSVerificationWithIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        EditText input = SMSVerificationWithIdentity.getSmsVerificationLayout(activity).binding.inputText;
        Editable text = input.getText();
        // With no selection, getSelectionStart is negative, so the cursor falls back to the end of
        // the text.
        int cursor = input.getSelectionStart() < 0 ? text.length() : input.getSelectionStart();
        if (key.keyCode == -3) {
            SMSVerificationWithIdentity.getNumberKeyBoard(activity).hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            // Delete removes the character before the cursor: for "123" with the cursor at 2 it
            // leaves "13". At 0 nothing is removed.
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (key.keyCode != -7) {
            text.insert(cursor, key.label);
        }
    }
}
