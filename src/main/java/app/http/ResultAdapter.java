/*
 * Stops NetAuthClient first. It then maps a null or empty response to status 2 with an empty
 * result, and any other text to status 1 with that text.
 */
package app.http;

import android.text.TextUtils;

import app.core.NetAuthClient;

public final class ResultAdapter implements ResponseListener
{

    public ResultCallback callback;

    public ResultAdapter(ResultCallback callback)
    {

        this.callback = callback;
    }

    @Override
    public final void onResponse(String response)
    {

        NetAuthClient.instance().stop();
        if (TextUtils.isEmpty(response))
        {
            callback.onResult(2, "");
        }
        else
        {
            callback.onResult(1, response);
        }

    }
}
