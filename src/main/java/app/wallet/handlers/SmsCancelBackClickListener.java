/*
 * Turns number-keyboard presses into edits of the SMS code field on the cancel-account screen,
 * reading the field's text and cursor again on each press.
 */
package app.wallet.handlers;

import android.text.Editable;
import android.widget.EditText;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

/** The keypad types the SMS code at the cursor; delete removes the digit before it; cancel closes it. */
public class SmsCancelBackClickListener implements KeyboardAdapter.OnKeyClickListener {
    public final SMSVerificationCancelAccountActivity activity;

    public SmsCancelBackClickListener(SMSVerificationCancelAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        EditText input = SMSVerificationCancelAccountActivity.getSmsLayout(activity).binding.inputText;
        Editable text = input.getText();
        // A negative selection start means no cursor, so edits go to the end: with "123" and no
        // selection, the cursor is 3 and a digit is appended.
        int cursor = input.getSelectionStart() < 0 ? text.length() : input.getSelectionStart();
        if (key.keyCode == -3) {
            SMSVerificationCancelAccountActivity.getNumberKeyBoard(activity).hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            // A delete at position 0 has nothing before it and is ignored.
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (key.keyCode != -7) {
            // Any other code except -7, which types nothing, inserts its label.
            text.insert(cursor, key.label);
        }
    }
}
