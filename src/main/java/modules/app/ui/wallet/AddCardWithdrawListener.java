package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

/** No card to withdraw to: a card can be bound once the user's real name is known. */
public class AddCardWithdrawListener implements View.OnClickListener {
    public final BalanceWithdrawActivity activity;

    public AddCardWithdrawListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BalanceWithdrawActivity.queryRealName(activity);
    }
}
