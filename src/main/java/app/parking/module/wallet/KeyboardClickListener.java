/*
 * Applies number-keypad presses to the card layout's identityNumClearEt on the screen without
 * identity. Key code -3 hides the keypad, -5 removes the character before the cursor, -7 is
 * ignored, and any other code inserts its label at the cursor.
 */
package app.parking.module.wallet;

import android.text.Editable;
import android.widget.EditText;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

/** The number keypad types the bank's phone number at the cursor; cancel closes it. */
public class KeyboardClickListener implements KeyboardAdapter.OnKeyClickListener {
    public final VerifyBankCardWithoutIdentity activity;

    public KeyboardClickListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        EditText input = VerifyBankCardLayout.getBinding(VerifyBankCardWithoutIdentity.getCardLayout(activity)).identityNumClearEt;
        Editable text = input.getText();
        // A negative selection start means there is no cursor, so edits go to the end. With the
        // cursor at 0, backspace does nothing: deleting from "13" at 0 leaves "13".
        int cursor = input.getSelectionStart() < 0 ? text.length() : input.getSelectionStart();
        if (key.keyCode == -3) {
            VerifyBankCardWithoutIdentity.getKeyBoard(activity).hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (key.keyCode != -7) {
            text.insert(cursor, key.label);
        }
    }
}
