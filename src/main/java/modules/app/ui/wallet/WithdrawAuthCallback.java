/*
 * Answers the pay-password existence query made before a withdraw by parsing an ExistResponse. One
 * outcome opens the withdraw screen's password dialog; the other starts the set-password screen.
 */
package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.ExistResponse;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/** The withdraw waits for the pay password, or for one to be set (source 11). */
public class WithdrawAuthCallback extends SignedAnswer<SignedRequest> {
    public final BalanceWithdrawActivity withdraw;

    public WithdrawAuthCallback(BalanceWithdrawActivity activity) {
        super(activity);
        this.withdraw = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // Any exist value other than 1, including 0, is treated as no password.
        if (request.parseData(fields, ExistResponse.class).getExist() == 1) {
            // Clearing before showing keeps digits from an earlier attempt out of the reopened
            // dialog.
            BalanceWithdrawActivity.getIdentityVerifyLayout(withdraw).clearPassword();
            BalanceWithdrawActivity.getIdentityVerifyLayout(withdraw).showWithAnimation(null);
        } else {
            withdraw.startActivity(new Intent(withdraw, SetPayPwdActivity.class).putExtra("source", 11));
        }
    }
}
