package app.wallet.handlers;

import android.app.Activity;

import app.result.ResultCode;
import app.result.SignedRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a signed wallet call, opened as the wallet callbacks open it: the progress dialog
 * goes, the sign is checked and the fields decrypted; return_code 0 reaches onSuccess, anything
 * else onFailed with the message to show (which, unless overridden, is toasted).
 */
public abstract class SignedAnswer<T extends SignedRequest> implements Callback<T> {
    public final Activity activity;

    public SignedAnswer(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccess(T request, Map<String, String> fields);

    public void onFailed(int code, String message) {
        AppUtils.showToast(activity, message);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        CommonUtils.dismissProgressDialog();
        if (!response.isSuccessful()) {
            String message = null;
            try {
                message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            onFailed(ResultCode.COM_ERROR_CODE.code, message);
            return;
        }
        T request = response.body();
        request.prepare();
        if (!AppUtils.verifySignedResponse(request)) {
            onFailed(ResultCode.SIGN_ERROR_CODE.code, "");
            return;
        }
        Map<String, String> fields = AppUtils.decryptToStringMap(request);
        int code = SignedRequest.getResultCode(fields);
        if (ResultCode.SUCCESS_CODE.code == code) {
            onSuccess(request, fields);
        } else {
            onFailed(code, SignedRequest.getErrorMessage(code, fields.get("return_msg")));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        onFailed(ResultCode.COM_ERROR_CODE.code, AppUtils.errorMessage(t));
    }
}
