/*
 * Handles the reply to a bank-card request made from BalanceRechargeActivity. A verified success
 * response replaces the activity's card list with the decrypted bank_cards list and then asks the
 * activity to show its default card. Any other outcome shows a toast and finishes the activity: a
 * failure code, a failed signature check, an HTTP error or a network failure. The recharge screen
 * is therefore closed whenever the card list could not be obtained.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.BalanceRechargeActivity;

import app.util.CommonUtils;
import app.model.api.BankCardInfo;
import app.result.ResultCode;
import app.result.SignedRequest;
import app.util2.AppUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.Map;

public class BalanceRechargeCallback implements Callback<SignedRequest>
{
    public final BalanceRechargeActivity activity;

    public BalanceRechargeCallback(BalanceRechargeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SignedRequest> call,
                  Response<SignedRequest> response)
    {
        if (response.isSuccessful())
        {
            CommonUtils.dismissProgressDialog();
            SignedRequest request = response.body();
            request.parse();

            if (AppUtils.verifySignedResponse(request))
            {
                Map<String, String> stringPairs = AppUtils.decryptToStringMap(
                    request);

                int code = SignedRequest.parseReturnCode(stringPairs);

                if (ResultCode.SUCCESS_CODE.code == code)
                {
                    // The list is cleared before addAll, so a repeated request replaces the cards
                    // instead of duplicating them. showDefaultCard runs only after the list is
                    // refilled.
                    BalanceRechargeActivity.getCards(activity).clear();
                    BalanceRechargeActivity.getCards(activity).addAll(request.getList("bank_cards",
                        stringPairs, BankCardInfo.class));
                    BalanceRechargeActivity.showDefaultCard(activity);
                }
                else
                {
                    String message = SignedRequest.formatReturnMessage(code,
                        stringPairs.get("return_msg"));
                    AppUtils.showToast(activity, message);
                    // The toast is shown before finish, so the message is raised while the
                    // activity is still open.
                    activity.finish();
                }
            }
            else
            {
                AppUtils.showToast(activity, "");
                activity.finish();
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
            // finish sits after the try block, so the activity closes even when reading the error
            // body throws.
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<SignedRequest> call, Throwable t)
    {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finish();
    }
}
