package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.RealNameVerifyResult;
import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;
import com.zaltelin.ui.wallet.WalletBankCardActivity;

import java.util.Map;

/** A user whose real name is known binds a card to withdraw to; one without it is told to get it checked. */
public class WithdrawRealNameCallback extends SignedAnswer<SignedRequest> {
    public final BalanceWithdrawActivity withdraw;

    public WithdrawRealNameCallback(BalanceWithdrawActivity activity) {
        super(activity);
        this.withdraw = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        if (AppUtils.isValidText(request.parseData(fields, RealNameVerifyResult.class).realName)) {
            withdraw.startActivity(new Intent(withdraw, WalletBankCardActivity.class));
        } else {
            AppUtils.showToast(withdraw, "按照银行监管要求，实名认证才可提现");
        }
    }
}
