package modules.app.ui.wallet;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;

/** 确认提现: the pay password is asked for once the server says that the user has one. */
public class WithdrawSubmitListener implements View.OnClickListener {
    public final BalanceWithdrawActivity activity;

    public WithdrawSubmitListener(BalanceWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BalanceWithdrawActivity.getKeyBoard(activity).hideWithAnimation(null);
        BalanceWithdrawActivity.requestWithdrawAuth(activity);
    }
}
