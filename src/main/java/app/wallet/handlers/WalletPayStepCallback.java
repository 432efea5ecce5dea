/*
 * Checks each wallet pay response in turn: HTTP status, a non-null body, the signature, then the
 * decrypted return code, stopping at the first that fails. Unlike SignedAnswer, it closes no
 * progress dialog, and every failure, whatever its code, goes to the one onPayFailed.
 */
package app.wallet.handlers;

import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;

import com.zaltelin.ui.wallet.WalletPayActivity;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to one step of a wallet pay. With a password it answers pay/pay_order/create and goes on
 * to pay the new pay_order_id with it; without one it answers the pay itself. Any failure ends the
 * pay with the reason.
 */
public class WalletPayStepCallback<T extends SignedRequest> implements Callback<T> {
    public final WalletPayActivity activity;
    /**
     * Null on the final step; when set, the same password is passed on to the pay_order call.
     */
    public final String password;

    public WalletPayStepCallback(WalletPayActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            String message = null;
            try {
                // If reading the error body throws, the message stays null and onPayFailed
                // receives null.
                message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            activity.onPayFailed(message);
            return;
        }
        T result = response.body();
        // A successful status can still bring no body, which would throw at parse.
        if (result == null) {
            activity.onPayFailed("支付失败");
            return;
        }
        result.parse();
        if (!AppUtils.verifySignedResponse(result)) {
            activity.onPayFailed("支付失败");
            return;
        }
        Map<String, String> fields = AppUtils.decryptToStringMap(result);
        int code = SignedRequest.parseReturnCode(fields);
        if (ResultCode.SUCCESS_CODE.code != code) {
            activity.onPayFailed(SignedRequest.formatReturnMessage(code, fields.get("return_msg")));
        } else if (password != null) {
            WalletPayActivity.payOrder(activity, fields.get("pay_order_id"), password);
        } else {
            activity.onPaid();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.onPayFailed(AppUtils.errorMessage(t));
    }
}
