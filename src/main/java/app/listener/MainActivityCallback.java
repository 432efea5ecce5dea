/*
 * Retrofit callback for a signed real-name verification reply on the main screen. A reply is used
 * only when the account state has changed. Its signature is then checked and the payload is
 * decrypted into a map. On a success code the map becomes a RealNameVerifyResult, and a positive
 * status passes the real name to the main screen's loading dialog.
 */
package app.listener;

import static app.result.ResultCode.SUCCESS_CODE;
import static com.zaltelin.ui.MainActivity.showLoadingDialog;

import app.model.api.RealNameVerifyResult;
import app.result.SignedRequest;
import app.util2.AppUtils;
import com.zaltelin.biz.account.AccountManager;
import com.zaltelin.ui.MainActivity;

import java.util.Map;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class MainActivityCallback implements Callback<SignedRequest> {
    public final MainActivity activity;

    public MainActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Transport failures are dropped with no message and no retry.
     */
    @Override
    public void onFailure(Call<SignedRequest> call, Throwable error) {
    }

    @Override
    public void onResponse(Call<SignedRequest> call, Response<SignedRequest> response) {
        if (response.isSuccessful()) {
            // Replies arriving while the account state is unchanged are discarded before the body
            // is even read.
            if (!AccountManager.getInstance().isStateChanged()) {
                return;
            }
            final SignedRequest signedRequest = response.body();
            signedRequest.verify();
            if (AppUtils.verifySignedResponse(signedRequest)) {
                Map resultMap = AppUtils.decryptToStringMap(signedRequest);
                final int code = SignedRequest.parseCode(resultMap);
                // Non-success codes and failed signature checks end here silently, leaving the
                // main screen as it was.
                if (SUCCESS_CODE.code == code) {
                    RealNameVerifyResult realNameVerifyResult = signedRequest.toObject(
                            resultMap, RealNameVerifyResult.class);
                    if (realNameVerifyResult.isStatus())
                        showLoadingDialog(activity, realNameVerifyResult.getRealName());
                }
            }
        }
    }
}
