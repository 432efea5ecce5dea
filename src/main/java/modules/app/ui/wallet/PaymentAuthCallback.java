/*
 * Answers the pay-password existence query made for a recharge order by parsing an ExistResponse.
 * One outcome reopens the password dialog on the recharge screen; the other starts the
 * set-password screen.
 */
package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.ExistResponse;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/** The recharge order (value, its number) waits for the pay password, or for one to be set (source 8). */
public class PaymentAuthCallback extends SignedAnswer<SignedRequest> {
    public final BalanceRechargeActivity recharge;
    public final String value;

    public PaymentAuthCallback(BalanceRechargeActivity activity, String value) {
        super(activity);
        this.recharge = activity;
        this.value = value;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // Any exist value other than 1, including 0, is treated as no password.
        if (request.parseData(fields, ExistResponse.class).getExist() == 1) {
            // Clearing before showing keeps digits from an earlier attempt out of the reopened
            // dialog.
            BalanceRechargeActivity.getIdentityVerifyLayout(recharge).clearPassword();
            BalanceRechargeActivity.getIdentityVerifyLayout(recharge).showWithAnimation(null);
        } else {
            recharge.startActivity(new Intent(recharge, SetPayPwdActivity.class).putExtra("source", 8));
        }
    }
}
