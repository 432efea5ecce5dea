/*
 * Handles the server's answer to a pay-password confirmation sent from ConfirmPayPwdActivity.
 * After dismissing the progress dialog, it verifies and decrypts the signed response and reads its
 * return code. Most outcomes end by calling finishActivities with ConfirmPayPwdActivity and
 * SetPayPwdActivity, closing both screens, and every failure among them also shows a toast. Those
 * outcomes are success, any other failure code, a failed signature check, an HTTP error and a
 * network failure. Only three specific codes keep the screens open and show an alert instead.
 */
package app.wallet.handlers;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;
import com.zaltelin.ui.wallet.SetPayPwdActivity;

import app.util.CommonUtils;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.Map;

public class ConfirmPayPwdCallback implements Callback<SignedRequest>
{
    public final ConfirmPayPwdActivity activity;

    public ConfirmPayPwdCallback(ConfirmPayPwdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SignedRequest> call,
                  Response<SignedRequest> response)
    {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful())
        {
            SignedRequest request = response.body();
            request.parse();

            if (AppUtils.verifySignedResponse(request))
            {
                Map<String, String> stringPairs = AppUtils.decryptToStringMap(
                    request);

                int code = SignedRequest.parseReturnCode(stringPairs);

                if (ResultCode.SUCCESS_CODE.code == code)
                {
                    // On success no message is shown; both screens are simply closed.
                    activity.finishActivities(ConfirmPayPwdActivity.class,
                        SetPayPwdActivity.class);
                }
                else if (ResultCode.PAY_ACCOUNT_FREEZE_CODE.code == code ||
                    ResultCode.PAY_ACCOUNT_HAS_BEEN_FROZEN.code == code ||
                    ResultCode.PAY_PWD_ERROR_OVER_LIMIT_CODE.code == code)
                {
                    // PAY_ACCOUNT_FREEZE_CODE, PAY_ACCOUNT_HAS_BEEN_FROZEN and
                    // PAY_PWD_ERROR_OVER_LIMIT_CODE leave both activities open. The alert text
                    // comes from the pwd_error_repeat string resource, and the dialog's response
                    // goes to a PwdErrorDialogListener that receives this callback.
                    CommonUtils.showAlertDialogWithTitle(activity, null,
                        activity.getResources()
                            .getString(R.string.pwd_error_repeat),
                        true, new PwdErrorDialogListener(this));
                }
                else
                {
                    // Here finishActivities is called before the toast, while the HTTP-error
                    // branch shows its toast first.
                    activity.finishActivities(ConfirmPayPwdActivity.class,
                        SetPayPwdActivity.class);
                    String message = SignedRequest.formatReturnMessage(code,
                        stringPairs.get("return_msg"));
                    AppUtils.showToast(activity, message);
                }
            }
            else
            {
                activity.finishActivities(ConfirmPayPwdActivity.class,
                    SetPayPwdActivity.class);
                AppUtils.showToast(activity, "");
            }
        }
        else
        {
            try
            {
                String errJson = response.errorBody().string();
                String msg = AppUtils.httpErrorMessage(response.code(),
                    errJson, null);
                AppUtils.showToast(activity, msg);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            // Placed after the try so the screens close even if reading the error body fails.
            activity.finishActivities(ConfirmPayPwdActivity.class,
                SetPayPwdActivity.class);
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> call, Throwable t)
    {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finishActivities(ConfirmPayPwdActivity.class,
            SetPayPwdActivity.class);
    }
}
