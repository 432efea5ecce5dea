/*
 * Once the password layout reports a complete password, the typed amount and the selected card id
 * go with it to submitWithdraw.
 */
package modules.app.ui.wallet;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/** The pay password sends the amount typed to the selected card. */
public class WithdrawPasswordCompleteListener implements PasswordLayout.CompleteListener {
    public final BalanceWithdrawActivity activity;

    public WithdrawPasswordCompleteListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        // The amount stays in yuan here, for example 20.5 rather than 2050 fen. Text that is no
        // number reaches submitWithdraw as 0.
        double amount = WithdrawAmountTextWatcher.yuan(BalanceWithdrawActivity.getAmountInput(activity).getText().toString());
        BalanceWithdrawActivity.submitWithdraw(activity, amount, BalanceWithdrawActivity.getSelectedCardId(activity), password);
    }
}
