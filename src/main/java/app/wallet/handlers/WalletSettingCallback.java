/*
 * Handles the reply to a check, made from the wallet settings screen, of whether the user already
 * has a payment password. After the signature check and decryption, an exist value of 1 sends the
 * user on: to the verify step for changing the password when isModifyPwd is true, otherwise to
 * small-amount authentication. Without a password a confirm dialog asks the user to set one; error
 * codes, HTTP errors and failures end in a toast.
 */
package app.wallet.handlers;

import android.content.Intent;

import app.util.CommonUtils;
import app.dialog2.ConfirmDialog;
import app.model.api.ExistResponse;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.SmallAmountAuthenticationActivity;
import com.zaltelin.ui.wallet.WalletSettingActivity;
import com.zaltelin.ui.wallet.WalletSettingVerifyModifyPwdActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.Map;

public class WalletSettingCallback implements Callback<SignedRequest> {
    /**
     * Set by the caller; true sends a user who has a password to
     * WalletSettingVerifyModifyPwdActivity instead of small-amount authentication.
     */
    public final boolean isModifyPwd;
    public final WalletSettingActivity activity;

    public WalletSettingCallback(WalletSettingActivity activity, boolean isModifyPwd) {
        this.activity = activity;
        this.isModifyPwd = isModifyPwd;
    }

    @Override
    public void onResponse(Call<SignedRequest> apiCall, Response<SignedRequest> response) {
        if (response.isSuccessful()) {
            // The progress dialog is closed here, in the HTTP error branch and in onFailure, so
            // each outcome closes it exactly once.
            CommonUtils.dismissProgressDialog();
            SignedRequest signedRequest = response.body();
            signedRequest.prepare();
            if (AppUtils.verifySignedResponse(signedRequest)) {
                Map<String, String> map = AppUtils.decryptToStringMap(signedRequest);
                int code = SignedRequest.getResultCode(map);
                if (ResultCode.SUCCESS_CODE.code == code) {
                    // Any exist value other than 1, including 0, leads to the set-password dialog.
                    if (signedRequest.parseData(map, ExistResponse.class).getExist() == 1) {
                        if (isModifyPwd) {
                            activity.startActivity(new Intent(activity, WalletSettingVerifyModifyPwdActivity.class));
                        } else {
                            Intent intent = new Intent(activity, SmallAmountAuthenticationActivity.class);
                            // Forwards WalletSettingActivity.isOpen under the key isOpen for the
                            // authentication screen to read.
                            intent.putExtra("isOpen", WalletSettingActivity.isOpen(activity));
                            activity.startActivity(intent);
                        }
                    } else {
                        // The message says the user has no payment password yet and asks them to
                        // set one; SetPayPwdDialogListener receives this callback and handles the
                        // confirm.
                        new ConfirmDialog(activity, R.style.Dialog, "你还没有支付密码，请设置支付密码", "", "", new SetPayPwdDialogListener(this)).show();
                    }
                } else {
                    AppUtils.showToast(activity, SignedRequest.getErrorMessage(code, map.get("return_msg")));
                }
            } else {
                AppUtils.showToast(activity, "");
            }
        } else {
            CommonUtils.dismissProgressDialog();
            try {
                // An IOException while reading the error body is only printed, so no toast appears
                // then.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> apiCall, Throwable th) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(th));
    }
}
