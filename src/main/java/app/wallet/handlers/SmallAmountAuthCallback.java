/*
 * Handles the server reply to a small-amount authentication request. A successful HTTP reply is
 * prepared, its signature checked, and its payload decrypted into a string map whose result code
 * picks the outcome. Success closes the screen, a frozen account or too many password errors shows
 * a dialog, and other codes show a toast. HTTP errors and transport failures also end in a toast.
 */
package app.wallet.handlers;

import app.util.CommonUtils;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.SmallAmountAuthenticationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.Map;

public class SmallAmountAuthCallback implements Callback<SignedRequest> {
    public final SmallAmountAuthenticationActivity activity;

    public SmallAmountAuthCallback(SmallAmountAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SignedRequest> apiCall, Response<SignedRequest> response) {
        // The progress dialog is closed first, so every path below, HTTP errors included, ends
        // without it.
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            SignedRequest signedRequest = response.body();
            // prepare runs before the signature check and decryption that read the body.
            signedRequest.prepare();
            if (AppUtils.verifySignedResponse(signedRequest)) {
                Map<String, String> map = AppUtils.decryptToStringMap(signedRequest);
                int code = SignedRequest.getResultCode(map);
                if (ResultCode.SUCCESS_CODE.code == code) {
                    activity.finish();
                } else if ((ResultCode.PAY_ACCOUNT_FREEZE_CODE.code == code) || (ResultCode.PAY_ACCOUNT_HAS_BEEN_FROZEN.code == code) || (ResultCode.PAY_PWD_ERROR_OVER_LIMIT_CODE.code == code)) {
                    CommonUtils.dismissProgressDialog();
                    // Confirming this dialog goes through ErrorRepeatDialogListener, which
                    // dismisses it and finishes this activity.
                    CommonUtils.showConfirmDialog(activity, null, this.activity.getResources().getString(R.string.pwd_error_repeat), true, new ErrorRepeatDialogListener(this));
                } else {
                    CommonUtils.dismissProgressDialog();
                    if (code == ResultCode.PWD_ERROR_CODE.code) {
                        // A wrong password clears the password entry so it can be typed again; the
                        // toast below is still shown.
                        SmallAmountAuthenticationActivity.getPasswordLayout(activity).clearInput();
                    }
                    // The message is built from the result code and the server's return_msg field.
                    AppUtils.showToast(activity, SignedRequest.getErrorMessage(code, map.get("return_msg")));
                }
            } else {
                CommonUtils.dismissProgressDialog();
                AppUtils.showToast(activity, "");
            }
        } else {
            try {
                // Reading the error body can throw IOException, which is only printed, and then no
                // toast appears.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> apiCall, Throwable th) {
        // Called when the request produced no response at all, such as a network or conversion
        // failure.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(th));
    }
}
