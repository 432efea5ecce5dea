/*
 * Answers the create-contract request made from the pay password confirmation screen. The new
 * contract's id is read from the decrypted result fields and signed with the confirmed password. A
 * second signed answer then opens the success screen and closes the confirmation and set-password
 * screens.
 */
package app.parking.ui.wallet;

import android.content.Intent;

import app.result.CreateOrderResult;
import app.result.SignedRequest;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;
import com.zaltelin.ui.wallet.OpenFreePwdSuccessActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import java.util.Map;

/**
 * The deduction contract is made: it is signed with the password just set, and once signed the
 * success screen follows.
 */
public class DeductContractCallback extends SignedAnswer<CreateOrderResult> {
    public final ConfirmPayPwdActivity confirm;
    public final String password;

    public DeductContractCallback(ConfirmPayPwdActivity activity, String password) {
        super(activity);
        this.confirm = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(CreateOrderResult request, Map<String, String> fields) {
        // The contract id comes from the result fields of the create answer, not from the request
        // object; the password is the one given at construction.
        ConfirmPayPwdActivity.getProtocolRepository(confirm).signDeductContract(fields.get("contract_id"), password,
                new SignedAnswer<SignedRequest>(confirm) {
                    @Override
                    public void onSuccess(SignedRequest signed, Map<String, String> answer) {
                        confirm.startActivity(new Intent(confirm, OpenFreePwdSuccessActivity.class));
                        // The password screens are closed only after the success screen has been
                        // started.
                        confirm.finishActivities(ConfirmPayPwdActivity.class, SetPayPwdActivity.class);
                    }
                });
    }
}
