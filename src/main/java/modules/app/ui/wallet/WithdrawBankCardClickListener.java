package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

/** The selected card's row opens the list of the user's cards. */
public class WithdrawBankCardClickListener implements View.OnClickListener {
    public final BalanceWithdrawActivity activity;

    public WithdrawBankCardClickListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BalanceWithdrawActivity.showPayTypes(activity);
    }
}
