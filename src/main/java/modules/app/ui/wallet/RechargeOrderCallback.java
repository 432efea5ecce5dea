/*
 * When the recharge order is created, its order_id is stored on the recharge screen and then
 * handed to requestPaymentAuth.
 */
package modules.app.ui.wallet;

import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

import java.util.Map;

/** The recharge order is made: it is paid once the pay password is given. */
public class RechargeOrderCallback extends SignedAnswer<SignedRequest> {
    public final BalanceRechargeActivity recharge;

    public RechargeOrderCallback(BalanceRechargeActivity activity) {
        super(activity);
        this.recharge = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // The number passed on is the one setOrderNo returns. A response without order_id gives
        // null here, since Map.get returns null for a missing key.
        String orderNo = BalanceRechargeActivity.setOrderNo(recharge, fields.get("order_id"));
        BalanceRechargeActivity.requestPaymentAuth(recharge, orderNo);
    }
}
