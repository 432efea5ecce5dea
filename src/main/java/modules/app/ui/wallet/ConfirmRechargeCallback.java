/*
 * Handles the answer to confirming a recharge. On success, the success screen gets the amount in
 * fen, the card's last four digits and its bank code, and the recharge screen finishes. On
 * failure, the password dialogs are shown or hidden by error code, and the server's message or the
 * identity notice reaches the user.
 */
package modules.app.ui.wallet;

import android.content.Intent;

import app.model.api.BankCardInfo;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;
import com.zaltelin.ui.wallet.RechargeSuccessActivity;

import java.util.Map;

/**
 * The recharge is paid from the card: the success screen shows the amount and the card. A wrong
 * password may be typed again; a user without a real name gets the dialog that asks for it.
 */
public class ConfirmRechargeCallback extends SignedAnswer<SignedRequest> {
    public final BalanceRechargeActivity recharge;
    public final boolean needPassword;

    public ConfirmRechargeCallback(BalanceRechargeActivity activity, boolean needPassword) {
        super(activity);
        this.recharge = activity;
        this.needPassword = needPassword;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        BankCardInfo card = BalanceRechargeActivity.getSelectedCard(recharge);
        Intent intent = new Intent(recharge, RechargeSuccessActivity.class);
        // The typed yuan text is turned back into whole fen. For example, 12.3 gives
        // Math.round(1230.0) = 1230, sent as "1230". Rounding keeps 0.29 * 100 = 28.999… from
        // becoming 28, and text that is no number gives "0".
        intent.putExtra("amount", String.valueOf(Math.round(WithdrawAmountTextWatcher.yuan(BalanceRechargeActivity.getAmount(recharge)) * 100)));
        // Only the last four characters of the card number are sent, so the card number must be at
        // least four characters long or substring throws.
        intent.putExtra("card_id_tail", card.getCardNo().substring(card.getCardNo().length() - 4));
        intent.putExtra("bank_code", card.getBankCode());
        recharge.startActivity(intent);
        recharge.finish();
    }

    @Override
    public void onFailed(int code, String message) {
        // When the confirmation was made without a password, that layout is hidden first, whatever
        // the error code.
        if (!needPassword) {
            BalanceRechargeActivity.getNotNeedPasswordLayout(recharge).hideWithAnimation(null);
        }
        // On this code the password dialog stays open with its input cleared, and the return skips
        // the hiding below.
        if (code == ResultCode.PWD_ERROR_CODE.code) {
            BalanceRechargeActivity.getIdentityVerifyLayout(recharge).clearPassword();
            AppUtils.showToast(recharge, message);
            return;
        }
        // Any other failure closes the password dialog. A user without identity gets
        // notifyRechargeFailure; every other code shows only the server's message.
        BalanceRechargeActivity.getIdentityVerifyLayout(recharge).hideWithAnimation(null);
        if (code == ResultCode.USER_WITHOUT_IDENTITY_CODE.code) {
            BalanceRechargeActivity.notifyRechargeFailure(recharge);
        } else {
            AppUtils.showToast(recharge, message);
        }
    }
}
