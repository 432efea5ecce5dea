/*
 * Signed answer to the unbind request made from the confirm-password screen. On success it shows a
 * toast. It then closes the confirm and set-password screens together with the bank card's detail
 * screen, which shows a card that is no longer bound.
 */
package app.parking.ui.wallet;

import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BankCardDetailActivity;
import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/** The card is unbound: the password screens and the card's detail close. */
public class UnbindBankCardCallback extends SignedAnswer<SignedRequest> {
    public final ConfirmPayPwdActivity confirm;

    public UnbindBankCardCallback(ConfirmPayPwdActivity activity) {
        super(activity);
        this.confirm = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        AppUtils.showToast(confirm, "解绑成功");
        confirm.finishActivities(ConfirmPayPwdActivity.class, SetPayPwdActivity.class, BankCardDetailActivity.class);
    }
}
