/*
 * Edits the identity number field from the custom identity keyboard, changing the field's Editable
 * in place rather than setting new text.
 */
package app.parking.ui.wallet;

import android.text.Editable;

import app.wallet.listener.adapter.IdentityKeyboardAdapter;

import com.zaltelin.ui.wallet.EditIdentityInfoActivity;
import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;

/** A key of the identity keyboard: delete (-5) removes the last character, any other adds its label. */
public class IdentityKeyPressListener implements IdentityKeyboardAdapter.KeyPressListener {
    public final EditIdentityInfoActivity activity;

    public IdentityKeyPressListener(EditIdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(IdentityKeyBoard.KeyEntity keyEntity) {
        Editable text = EditIdentityInfoActivity.getBinding(activity).numberInput.getText();
        if (keyEntity.keyCode == -5) {
            // The length check stops a delete on an empty field from calling delete(-1, 0), which
            // Editable rejects with an exception.
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else {
            // For example, the label "X" appended to "11010" gives "11010X".
            text.append(keyEntity.label);
        }
    }
}
