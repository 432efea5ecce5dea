package app.parking.ui.handlers;

import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.AddBankCardWithoutIdentity;
import com.zaltelin.ui.wallet.SMSVerificationWithoutIdentity;
import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;

import java.util.Map;

/**
 * The code is right: the e-account is open with this first card, and the screens of the opening
 * close. A wrong code is told; the e-account that the bank then could not open is offered to be
 * closed (the failure dialog).
 */
public class VerifyCallback extends SignedAnswer<SignedRequest> {
    /** The platform's answer when the bank refused to open the e-account. */
    public static final int WALLET_OPEN_FAILED = 50022;

    public final SMSVerificationWithoutIdentity sms;

    public VerifyCallback(SMSVerificationWithoutIdentity activity) {
        super(activity);
        this.sms = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        AppUtils.showToast(sms, "钱包开通成功");
        sms.finishActivities(SMSVerificationWithoutIdentity.class, VerifyBankCardWithoutIdentity.class,
                AddBankCardWithoutIdentity.class);
    }

    @Override
    public void onFailed(int code, String message) {
        if (code == WALLET_OPEN_FAILED) {
            SMSVerificationWithoutIdentity.handleWalletOpenFailure(sms);
        } else {
            super.onFailed(code, message);
        }
    }
}
