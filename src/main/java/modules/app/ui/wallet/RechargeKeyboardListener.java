package modules.app.ui.wallet;

import android.text.Editable;
import android.widget.EditText;

import app.parking.ui.adapter.KeyboardAdapter;

import com.zaltelin.ui.preferences.NumberKeyBoard;
import com.zaltelin.ui.wallet.BalanceRechargeActivity;

/**
 * The keyboard types the amount at the cursor, as far as checkAmount allows (five digits, two
 * decimals); delete removes the character before the cursor, cancel closes the keyboard.
 */
public class RechargeKeyboardListener implements KeyboardAdapter.OnKeyClickListener {
    public final BalanceRechargeActivity activity;

    public RechargeKeyboardListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(NumberKeyBoard.KeyEntity key) {
        EditText input = BalanceRechargeActivity.getAmountInput(activity);
        Editable text = input.getText();
        int cursor = input.getSelectionStart() < 0 ? text.length() : input.getSelectionStart();
        if (key.keyCode == -3) {
            BalanceRechargeActivity.getKeyBoard(activity).hideWithAnimation(null);
        } else if (key.keyCode == -5) {
            if (cursor > 0) {
                text.delete(cursor - 1, cursor);
            }
        } else if (key.keyCode != -7 && BalanceRechargeActivity.checkAmount(activity, text.toString(), key.label, cursor)) {
            text.insert(cursor, key.label);
        }
    }
}
