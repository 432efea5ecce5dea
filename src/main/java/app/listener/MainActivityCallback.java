package app.listener;

import static app.biz.api.model.result.ResponseCode.SUCCESS_CODE;
import static com.zaltelin.ui.MainActivity.showLoadingDialog;

import app.model.api.RealNameVerifyResult;
import app.result.SignedRequest;
import app.util2.AppUtils;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.MainActivity;

import java.util.Map;

public class MainActivityCallback implements i.d_2<SignedRequest> {
    public final MainActivity activity;

    public MainActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i.b_2<SignedRequest> call, Throwable error) {
    }

    @Override
    public void a(i.b_2<SignedRequest> call, i.I<SignedRequest> response) {
        if (response.a()) {
            if (!AccountManager.getInstance().isStateChanged()) {
                return;
            }
            final SignedRequest signedRequest = response.b;
            signedRequest.verify();
            if (AppUtils.verifySignedResponse(signedRequest)) {
                Map resultMap = AppUtils.decryptToStringMap(signedRequest);
                final int code = SignedRequest.parseCode(resultMap);
                if (SUCCESS_CODE.code == code) {
                    RealNameVerifyResult realNameVerifyResult = (RealNameVerifyResult) signedRequest.toObject(
                            resultMap, RealNameVerifyResult.class);
                    if (realNameVerifyResult.isStatus())
                        showLoadingDialog(activity, realNameVerifyResult.getRealName());
                }
            }
        }
    }
}
