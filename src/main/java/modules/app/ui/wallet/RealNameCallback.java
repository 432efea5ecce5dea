package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.RealNameVerifyResult;
import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;
import com.zaltelin.ui.wallet.WalletBankCardActivity;

import java.util.Map;

/**
 * A user whose real name is known binds a debit card among the wallet's cards; one without it
 * gets the dialog that asks for the real-name check first.
 */
public class RealNameCallback extends SignedAnswer<SignedRequest> {
    public final BalanceRechargeActivity recharge;

    public RealNameCallback(BalanceRechargeActivity activity) {
        super(activity);
        this.recharge = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        if (AppUtils.isValidText(request.parseData(fields, RealNameVerifyResult.class).realName)) {
            recharge.startActivity(new Intent(recharge, WalletBankCardActivity.class));
        } else {
            BalanceRechargeActivity.notifyRechargeFailure(recharge);
        }
    }
}
