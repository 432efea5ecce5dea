package app.wallet.handlers;

import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.SMSVerificationCancelAccountActivity;

import java.util.Map;

/** The answer to the cancel-account SMS code: the wallet account is cancelled, or the dialog says why not. */
public class CancelVerifyCodeCallback extends SignedAnswer<SignedRequest> {

    public CancelVerifyCodeCallback(SMSVerificationCancelAccountActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        AppUtils.showToast(activity, activity.getString(R.string.cancel_account_done));
        activity.finish();
    }

    @Override
    public void onFailed(int code, String message) {
        CommonUtils.showTipDialog(activity, "", message, "", R.style.Dialog, false, new ConfirmDialogDismissListener(this));
    }
}
