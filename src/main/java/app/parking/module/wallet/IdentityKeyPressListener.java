/*
 * Turns identity-keypad presses into edits of the card layout's identityEndDateLabelTv on the
 * screen without identity, reaching the view and the keypad through the activity's static getters.
 * Key code -3 hides the keypad, -5 removes the last character, -7 is ignored, and any other code
 * appends its label, so typed characters always go to the end of the text.
 */
package app.parking.module.wallet;

import android.text.Editable;
import android.widget.TextView;

import app.wallet.listener.adapter.IdentityKeyboardAdapter;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.preferences.IdentityKeyBoard;
import com.zaltelin.ui.wallet.preferences.VerifyBankCardLayout;

/** The identity keypad (digits and X) types the holder's identity number; cancel closes it. */
public class IdentityKeyPressListener implements IdentityKeyboardAdapter.KeyPressListener {
    public final VerifyBankCardWithoutIdentity activity;

    public IdentityKeyPressListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(IdentityKeyBoard.KeyEntity key) {
        TextView input = VerifyBankCardLayout.getBinding(VerifyBankCardWithoutIdentity.getCardLayout(activity)).identityEndDateLabelTv;
        // getEditableText is null when the TextView holds no Editable, so each branch below keeps
        // a fallback that works on the plain text.
        Editable text = input.getEditableText();
        if (key.keyCode == -3) {
            VerifyBankCardWithoutIdentity.getIdentityKeyBoard(activity).hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            if (text != null && text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            } else if (input.length() > 0) {
                input.setText(input.getText().subSequence(0, input.length() - 1));
            }
        } else if (key.keyCode != -7) {
            if (text != null) {
                text.append(key.label);
            } else {
                input.append(key.label);
            }
        }
    }
}
