package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.ExistResponse;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/**
 * With a pay password the recharge order is made for the amount typed (in fen); without one the
 * user sets it first (source 7), and comes back here.
 */
public class PaymentConfigCallback extends SignedAnswer<SignedRequest> {
    public final BalanceRechargeActivity recharge;

    public PaymentConfigCallback(BalanceRechargeActivity activity) {
        super(activity);
        this.recharge = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        if (request.parseData(fields, ExistResponse.class).getExist() == 1) {
            long fen = Math.round(WithdrawAmountTextWatcher.yuan(BalanceRechargeActivity.getAmount(recharge)) * 100);
            BalanceRechargeActivity.createRechargeOrder(recharge, String.valueOf(fen));
        } else {
            recharge.startActivity(new Intent(recharge, SetPayPwdActivity.class).putExtra("source", 7));
        }
    }
}
