package app.wallet.handlers;

import android.content.Intent;

import app.result.SignedRequest;
import app.util.CommonUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.IdentityVerificationCancelAcountActivity;
import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

import java.util.Map;

/**
 * The answer to the cancel-account SMS request of the pay password step: the SMS step opens with
 * the trade and SMS numbers it verifies; a refusal clears the password and says why.
 */
public class CancelAccountCallback extends SignedAnswer<SignedRequest> {
    public final String password;

    public CancelAccountCallback(IdentityVerificationCancelAcountActivity activity, String password) {
        super(activity);
        this.password = password;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        Intent intent = new Intent(activity, SMSVerificationCancelAccountActivity.class);
        intent.putExtra("bankPhoneNumber", fields.get("mobile"));
        intent.putExtra("tradeNO", fields.get("trade_no"));
        intent.putExtra("smsSendNO", fields.get("sms_send_no"));
        intent.putExtra("password", password);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailed(int code, String message) {
        IdentityVerificationCancelAcountActivity.getPasswordLayout((IdentityVerificationCancelAcountActivity) activity).clearInput();
        CommonUtils.showTipDialog(activity, "", message, "", R.style.Dialog, false, new CancelDialogDismissListener(this));
    }
}
