/*
 * Once the password layout reports a complete password, confirmRecharge receives the stored order
 * number and selected card id along with it.
 */
package modules.app.ui.wallet;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

/** The pay password confirms the recharge order from the selected card. */
public class RechargePasswordCompleteListener implements PasswordLayout.CompleteListener {
    public final BalanceRechargeActivity activity;

    public RechargePasswordCompleteListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password) {
        // The fourth argument is always true on this path, where the user has typed a password.
        BalanceRechargeActivity.confirmRecharge(activity, BalanceRechargeActivity.getOrderNo(activity),
                BalanceRechargeActivity.getSelectedCardId(activity), true, password);
    }
}
