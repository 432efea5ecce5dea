/*
 * Edits the card number field from the custom keypad: each key acts at the field's cursor, and one
 * key code slides the keypad away instead of editing.
 */
package app.wallet.handlers;

import android.text.Editable;
import android.widget.EditText;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;

/** The keypad types the card's number at the cursor; cancel closes it. */
public class AddCardNumberKeyListener implements KeyboardAdapter.OnKeyClickListener {
    public final AddBankCardWithoutIdentity activity;

    public AddCardNumberKeyListener(AddBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        EditText input = activity.cardLayout.binding.plateNumberEdit;
        Editable text = input.getText();
        // A negative selection start means the field has no cursor, so keys act at the end; with
        // "6222" and no cursor, a key is inserted at index 4.
        int cursor = input.getSelectionStart() < 0 ? text.length() : input.getSelectionStart();
        if (key.keyCode == -3) {
            activity.keyBoard.hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            // At index 0 there is no character before the cursor, so nothing is deleted.
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (key.keyCode != -7) {
            text.insert(cursor, key.label);
        }
    }
}
