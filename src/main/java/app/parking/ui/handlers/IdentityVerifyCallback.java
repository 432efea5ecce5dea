/*
 * Handles a successful card-binding verification: a toast confirms the binding, and
 * finishActivities is given the classes of the four screens in the add-card flow.
 */
package app.parking.ui.handlers;

import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.IdentityVerificationAddCardActivity;
import com.zaltelin.ui.wallet.SMSVerificationWithIdentity;
import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;

import java.util.Map;

/** The code is right and the card bound: the screens of the adding close, back to the cards. */
public class IdentityVerifyCallback extends SignedAnswer<SignedRequest> {
    public final SMSVerificationWithIdentity sms;

    public IdentityVerifyCallback(SMSVerificationWithIdentity activity) {
        super(activity);
        this.sms = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        AppUtils.showToast(sms, "银行卡绑定成功");
        // SMSVerificationWithIdentity is listed too, so the code screen closes along with the
        // earlier steps. Failures go to SignedAnswer's own handling, since onFailed is not
        // overridden.
        sms.finishActivities(SMSVerificationWithIdentity.class, VerifyBankCardWithIdentity.class,
                AddBankCardWithoutIdentity.class, IdentityVerificationAddCardActivity.class);
    }
}
