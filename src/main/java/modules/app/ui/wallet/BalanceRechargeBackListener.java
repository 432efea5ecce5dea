/*
 * Any click on the view this listener is attached to finishes the recharge activity it was built
 * with; the view itself is ignored.
 */
package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

public class BalanceRechargeBackListener implements View.OnClickListener {
    public final BalanceRechargeActivity activity;

    public BalanceRechargeBackListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
