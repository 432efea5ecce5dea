/*
 * Handles the answer to a withdraw request. On success, the success screen gets the amount in fen,
 * the card's last four digits and its bank code, and the withdraw screen finishes. On failure, the
 * password dialog is cleared or closed by error code and the server's message is shown.
 */
package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.BankCardInfo;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceWithdrawActivity;
import com.zaltelin.ui.wallet.WithdrawSuccessActivity;

import java.util.Map;

/** The balance is sent to the card: the success screen follows. A wrong password may be typed again. */
public class WithdrawCallback extends SignedAnswer<SignedRequest> {
    public final BalanceWithdrawActivity withdraw;

    public WithdrawCallback(BalanceWithdrawActivity activity) {
        super(activity);
        this.withdraw = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BankCardInfo card = BalanceWithdrawActivity.getSelectedCard(withdraw);
        // The amount is read again from the input when the answer arrives, not kept from the
        // request. For example, 50.5 becomes Math.round(5050.0), sent as "5050", and non-numeric
        // text gives "0".
        double amount = WithdrawAmountTextWatcher.yuan(BalanceWithdrawActivity.getAmountInput(withdraw).getText().toString());
        Intent intent = new Intent(withdraw, WithdrawSuccessActivity.class);
        intent.putExtra("amount", String.valueOf(Math.round(amount * 100)));
        // The card number must be at least four characters long or substring throws.
        intent.putExtra("card_id_tail", card.getCardNo().substring(card.getCardNo().length() - 4));
        intent.putExtra("bank_code", card.getBankCode());
        withdraw.startActivity(intent);
        withdraw.finish();
    }

    @Override
    public void onFailed(int code, String message) {
        // Only the wrong-password code keeps the dialog open, cleared for another try. Every
        // failure, that one included, then shows the server's message.
        if (code == ResultCode.PWD_ERROR_CODE.code) {
            BalanceWithdrawActivity.getIdentityVerifyLayout(withdraw).clearPassword();
        } else {
            BalanceWithdrawActivity.getIdentityVerifyLayout(withdraw).hideWithAnimation(null);
        }
        AppUtils.showToast(withdraw, message);
    }
}
