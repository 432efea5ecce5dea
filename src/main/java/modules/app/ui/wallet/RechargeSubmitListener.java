package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

/** 确认充值: a recharge needs a pay password, which the pay config tells. */
public class RechargeSubmitListener implements View.OnClickListener {
    public final BalanceRechargeActivity activity;

    public RechargeSubmitListener(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BalanceRechargeActivity.getKeyBoard(activity).hideWithAnimation(null);
        BalanceRechargeActivity.queryPayConfig(activity);
    }
}
