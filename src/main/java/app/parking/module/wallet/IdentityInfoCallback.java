/*
 * Handles the identity response in the same stages as the balance query. The dialog is dismissed,
 * then an HTTP error, a failed signature check or a non-success code each toasts and stops. A
 * verified success with data stores the real name and shows the identity status. Network failures
 * dismiss the dialog and toast the error.
 */
package app.parking.module.wallet;

import com.zaltelin.ui.wallet.WalletActivity;

import app.model.api.CertificateInfo;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.Map;

/**
 * The wallet home's identity query: keeps the user's real name for the photo upload screen and
 * shows the identity photo status.
 */
public class IdentityInfoCallback implements Callback<SignedRequest> {
    public final WalletActivity activity;

    public IdentityInfoCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SignedRequest> call, Response<SignedRequest> response) {
        CommonUtils.dismissProgressDialog();
        if (!response.isSuccessful()) {
            try {
                // If reading the error body throws, only the stack trace is printed and no toast
                // shows.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        SignedRequest signedRequest = response.body();
        signedRequest.prepare();
        // Fields are decrypted only after the signed response passes verification, and prepare
        // must run before that check.
        if (!AppUtils.verifySignedResponse(signedRequest)) {
            AppUtils.showToast(activity, "");
            return;
        }
        Map<String, String> map = AppUtils.decryptToStringMap(signedRequest);
        int code = SignedRequest.getResultCode(map);
        if (ResultCode.SUCCESS_CODE.code == code) {
            CertificateInfo info = signedRequest.parseData(map, CertificateInfo.class);
            if (info != null) {
                // A null real name is stored as an empty string, so this call never passes null.
                WalletActivity.setUserRealName(activity, info.getRealName() == null ? "" : info.getRealName());
                WalletActivity.showIdentityStatus(activity, info);
            }
        } else {
            // The message is chosen from the result code and the server's return_msg field.
            AppUtils.showToast(activity, SignedRequest.getErrorMessage(code, map.get("return_msg")));
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
