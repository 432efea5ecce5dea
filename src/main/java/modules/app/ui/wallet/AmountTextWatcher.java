/*
 * Reacts only after each edit ends: it stores the field's text in the activity and enables or
 * disables the submit button from the amount it gets back.
 */
package modules.app.ui.wallet;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

/** Keeps the amount typed; 确认充值 works once it is more than zero. */
public class AmountTextWatcher implements TextWatcher {
    public final BalanceRechargeActivity activity;

    public AmountTextWatcher(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String amount = BalanceRechargeActivity.setAmount(activity, s.toString());
        // The amount is parsed with the withdraw screen's yuan helper, so both screens read
        // amounts the same way.
        BalanceRechargeActivity.getSubmitButton(activity).setEnabled(WithdrawAmountTextWatcher.yuan(amount) > 0);
    }
}
