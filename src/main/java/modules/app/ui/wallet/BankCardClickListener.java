package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

/** The selected card's row opens the list of the user's cards. */
public class BankCardClickListener implements View.OnClickListener {
    public final BalanceRechargeActivity activity;

    public BankCardClickListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BalanceRechargeActivity.showPayTypes(activity);
    }
}
