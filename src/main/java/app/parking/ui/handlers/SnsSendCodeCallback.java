package app.parking.ui.handlers;

import app.model.api.limit.MobileSmsInfo;
import app.result.SignedRequest;
import app.util2.AppUtils;
import app.wallet.handlers.SignedAnswer;

import com.zaltelin.ui.wallet.SmallExemptionSnsIdentityActivity;

import java.util.Map;

/** The code is sent: its serial number and the phone it went to are kept for the check. */
public class SnsSendCodeCallback extends SignedAnswer<SignedRequest> {
    public final SmallExemptionSnsIdentityActivity sns;

    public SnsSendCodeCallback(SmallExemptionSnsIdentityActivity activity) {
        super(activity);
        this.sns = activity;
    }

    @Override
    public void onSuccess(SignedRequest request, Map<String, String> fields) {
        MobileSmsInfo info = request.parseData(fields, MobileSmsInfo.class);
        SmallExemptionSnsIdentityActivity.setCheckCode(sns, info.smsSendNo);
        SmallExemptionSnsIdentityActivity.setPhoneNumber(sns, info.mobile);
        AppUtils.showToast(sns, "验证码已发送");
    }
}
