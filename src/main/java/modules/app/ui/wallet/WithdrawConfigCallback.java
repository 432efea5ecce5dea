/*
 * Answers the pay config query of the withdraw screen by parsing an ExistResponse. It acts only
 * when the user has no pay password.
 */
package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.ExistResponse;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/** A withdraw needs a pay password: a user without one sets it first (source 10), and comes back. */
public class WithdrawConfigCallback extends SignedAnswer<SignedRequest> {
    public final BalanceWithdrawActivity withdraw;

    public WithdrawConfigCallback(BalanceWithdrawActivity activity) {
        super(activity);
        this.withdraw = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        // When a password exists, this callback does nothing further. Any exist value other than 1
        // counts as none.
        if (request.parseData(fields, ExistResponse.class).getExist() != 1) {
            withdraw.startActivity(new Intent(withdraw, SetPayPwdActivity.class).putExtra("source", 10));
        }
    }
}
