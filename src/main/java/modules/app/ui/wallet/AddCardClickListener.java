package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

/** No card to recharge from: a card can be bound once the user's real name is known. */
public class AddCardClickListener implements View.OnClickListener {
    public final BalanceRechargeActivity activity;

    public AddCardClickListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BalanceRechargeActivity.queryRealName(activity);
    }
}
