/*
 * Handles the balance response in stages. The progress dialog is dismissed first. An HTTP error, a
 * failed signature check or a non-success result code each ends with a toast. Only a verified
 * success with data sets the balance text. Network failures also dismiss the dialog and toast the
 * error.
 */
package app.parking.module.wallet;

import com.zaltelin.ui.wallet.WalletActivity;

import app.model.api.balance.BalanceInfo;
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
 * The wallet home's balance query: shows the balance, which the server gives in fen, in yuan.
 */
public class BalanceInfoCallback implements Callback<SignedRequest> {
    public final WalletActivity activity;

    public BalanceInfoCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SignedRequest> call, Response<SignedRequest> response) {
        CommonUtils.dismissProgressDialog();
        if (!response.isSuccessful()) {
            try {
                // The text of the error body goes into the HTTP error message; if reading it
                // throws, only the stack trace is printed and no toast shows.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        SignedRequest signedRequest = response.body();
        // prepare runs before verification, and verification must pass before the payload is
        // decrypted into fields.
        signedRequest.prepare();
        if (!AppUtils.verifySignedResponse(signedRequest)) {
            AppUtils.showToast(activity, "");
            return;
        }
        Map<String, String> map = AppUtils.decryptToStringMap(signedRequest);
        int code = SignedRequest.getResultCode(map);
        if (ResultCode.SUCCESS_CODE.code == code) {
            BalanceInfo info = signedRequest.parseData(map, BalanceInfo.class);
            if (info != null) {
                // Dividing by 100.0d keeps the cents, e.g. 1234 fen gives 12.34, shown with two
                // decimals.
                WalletActivity.getBalanceText(activity).setText(CommonUtils.formatTwoDecimals(info.getBalance() / 100.0d));
            }
        } else {
            AppUtils.showToast(activity, SignedRequest.getErrorMessage(code, map.get("return_msg")));
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
