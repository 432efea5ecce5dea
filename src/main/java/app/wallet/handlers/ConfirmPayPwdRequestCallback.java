package app.wallet.handlers;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;

import app.base.common.util.CommonUtils;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import i.I;
import i.b_2;
import i.d_2;

import java.io.IOException;
import java.util.Map;

public class ConfirmPayPwdRequestCallback implements d_2<SignedRequest>
{
    public final ConfirmPayPwdActivity activity;
    public final String nextAction;

    public ConfirmPayPwdRequestCallback(ConfirmPayPwdActivity activity,
                                        String nextAction)
    {
        this.activity = activity;
        this.nextAction = nextAction;
    }

    @Override
    public void a(b_2<SignedRequest> call,
                  I<SignedRequest> response)
    {
        if (response.a())
        {
            SignedRequest request = response.b;
            request.parse();

            if (AppUtils.verifySignedResponse(request))
            {
                Map<String, String> stringPairs = AppUtils.decryptToStringMap(
                    request);

                int code = SignedRequest.parseReturnCode(stringPairs);

                if (ResultCode.SUCCESS_CODE.code == code)
                {
                    activity.proceed(nextAction);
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
                String errJson = response.c.s();
                String msg = AppUtils.httpErrorMessage(response.a.c,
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
    public void a(b_2<SignedRequest> call, Throwable t)
    {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
