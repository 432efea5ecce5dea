/*
 * Any click on the view this listener is attached to finishes the withdraw activity it was built
 * with; the view itself is ignored.
 */
package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

public class BalanceWithdrawBackListener implements View.OnClickListener {
    public final BalanceWithdrawActivity activity;

    public BalanceWithdrawBackListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
