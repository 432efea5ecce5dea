/*
 * Handles the precheck reply. A status 1 reply is parsed as JSON with code, msg and data fields.
 * When code is "0", data is decrypted with AppConfig.key, URL-decoded and read for mobile and
 * accessCode. Mode 1 passes these to the session's verify step, and other modes dispatch success
 * with the decoded data. A non-zero code, a parse or decrypt failure, or any status other than 1
 * dispatches failure.
 */
package app.precheck;

import android.content.Context;
import android.text.TextUtils;

import app.Logger;
import app.config.AppConfig;
import app.crypto.AesUtil;
import app.http.ResultCallback;

import java.net.URLDecoder;

import org.json.JSONObject;

public final class PrecheckCallback implements ResultCallback
{

    public int mode;

    public PrecheckSession session;

    public Context context;

    public PrecheckCallback(PrecheckSession session, int mode, Context context)
    {
        this.session = session;
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onResult(int status, String message)
    {
        if (status == 1)
        {
            try
            {
                JSONObject json = new JSONObject(message);
                String code = json.optString("code");
                String msg = json.optString("msg");
                String data = json.optString("data");

                if ("0".equals(code))
                {
                    // If decrypt returns null, the decode or parse step throws, so the catch
                    // dispatches failure with empty strings.
                    data = AesUtil.decrypt(data, AppConfig.key);
                    data = URLDecoder.decode(data, "UTF-8");
                    JSONObject dataObject = new JSONObject(data);
                    String mobile = dataObject.optString("mobile");
                    String accessCode = dataObject.optString("accessCode");
                    if (mode == 1)
                    {
                        session.verify(context, accessCode, mobile);
                    }
                    else
                    {
                        ResultDispatcher.instance().dispatchSuccess(msg, data);
                    }
                }
                else
                {
                    ResultDispatcher.instance().dispatchFailure(msg, data);
                }
            }
            catch (Exception e)
            {
                Logger.error("requestPrecheck error!", e);
                ResultDispatcher.instance().dispatchFailure("", "");
            }
        }
        else
        {
            if (TextUtils.isEmpty(message))
            {
                ResultDispatcher.instance().dispatchFailure("", "");
            }
            else
            {
                // A non-empty message that comes with a status other than 1 is passed on as the
                // failure message.
                ResultDispatcher.instance().dispatchFailure(message, "");
            }

        }

    }
}
