/*
 * Handles the reply to a request sent before a pay-password step in ConfirmPayPwdActivity,
 * carrying a nextAction string chosen by whoever builds this callback. On a verified success code
 * it passes nextAction to the activity's handlePasswordInput and leaves the progress dialog up.
 * Every failure path dismisses the dialog and shows a toast but does not finish the activity,
 * unlike ConfirmPayPwdCallback.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;

import app.util.CommonUtils;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.Map;

public class ConfirmPayPwdRequestCallback implements Callback<SignedRequest>
{
    public final ConfirmPayPwdActivity activity;
    /**
     * Passed unchanged to handlePasswordInput on success and read nowhere else in this class.
     */
    public final String nextAction;

    public ConfirmPayPwdRequestCallback(ConfirmPayPwdActivity activity,
                                        String nextAction)
    {
        this.activity = activity;
        this.nextAction = nextAction;
    }

    @Override
    public void onResponse(Call<SignedRequest> call,
                  Response<SignedRequest> response)
    {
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
                    // Unlike every other branch here, success does not dismiss the progress
                    // dialog; it is still showing when handlePasswordInput is called.
                    activity.handlePasswordInput(nextAction);
                }
                else
                {
                    CommonUtils.dismissProgressDialog();
                    String message = SignedRequest.formatReturnMessage(code,
                        stringPairs.get("return_msg"));
                    AppUtils.showToast(activity, message);
                }
            }
            else
            {
                CommonUtils.dismissProgressDialog();
                AppUtils.showToast(activity, "");
            }
        }
        else
        {
            CommonUtils.dismissProgressDialog();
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
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> call, Throwable t)
    {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
