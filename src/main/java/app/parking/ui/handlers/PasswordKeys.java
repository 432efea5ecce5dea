package app.parking.ui.handlers;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/**
 * What a key of NumberKeyBoard does to a PasswordLayout, as VerifyKeyListener does it: delete
 * (-5) removes the last digit, the blank key (-7) and cancel (-3) do nothing, a digit is added.
 */
public class PasswordKeys {

    public static void type(PasswordLayout layout, NumberKeyBoard.KeyEntity key) {
        if (key.keyCode == -5) {
            layout.deleteLast();
        } else if (key.keyCode != -7 && key.keyCode != -3) {
            layout.appendDigit(key.label);
        }
    }
}
