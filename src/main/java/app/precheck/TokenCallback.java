/*
 * Turns a token reply into a dispatched result. A status 1 reply is parsed as JSON and succeeds
 * only when it has a non-empty access_token. In that case a non-empty stored mobile is added under
 * "mobile", and the whole JSON is dispatched as success data.
 */
package app.precheck;

import android.text.TextUtils;

import app.Logger;
import app.http.ResultCallback;

import org.json.JSONObject;

public final class TokenCallback implements ResultCallback
{

    public String mobile;

    public TokenCallback(String mobile)
    {
        this.mobile = mobile;
    }

    @Override
    public final void onResult(int status, String message)
    {

        if (status == 1)
        {
            try
            {
                JSONObject json = new JSONObject(message);
                String access_token = json.optString("access_token");

                if (!TextUtils.isEmpty(access_token))
                {
                    if (!TextUtils.isEmpty(mobile))
                    {
                        json.put("mobile", mobile);
                    }
                    message = json.toString();
                    ResultDispatcher.instance().dispatchSuccess("", message);
                }
                else
                {
                    // A reply without an access_token is passed on whole as the failure message.
                    ResultDispatcher.instance().dispatchFailure(message, "");
                }

            }
            catch (Exception e)
            {
                // An unparsable message ends up here and dispatches failure with empty strings.
                Logger.error("requestToken result error!", e);
                ResultDispatcher.instance().dispatchFailure("", "");
            }
        }
        else
        {
            // For any status other than 1, the message is dropped and failure is dispatched with
            // empty strings.
            ResultDispatcher.instance().dispatchFailure("", "");

        }
    }
}
