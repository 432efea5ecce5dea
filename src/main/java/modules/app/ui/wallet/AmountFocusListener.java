/*
 * Ties the recharge screen's number keyboard to the focus of the field it is attached to, reaching
 * the keyboard through the activity's static accessor.
 */
package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

/** The amount field brings up the number keyboard while it has the focus. */
public class AmountFocusListener implements View.OnFocusChangeListener {
    public final BalanceRechargeActivity activity;

    public AmountFocusListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            BalanceRechargeActivity.getKeyBoard(activity).showWithAnimation(null);
        } else {
            // Focus moving to another view also hides the keyboard.
            BalanceRechargeActivity.getKeyBoard(activity).hideWithAnimation(null);
        }
    }
}
