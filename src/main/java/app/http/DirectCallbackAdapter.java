/*
 * Maps a raw response to a ResultCallback status: a null or empty response gives status 2 with an
 * empty result, and any other text gives status 1 with that text.
 */
package app.http;

import android.text.TextUtils;

public final class DirectCallbackAdapter implements ResponseListener
{

    public ResultCallback callback;

    public DirectCallbackAdapter(ResultCallback callback)
    {

        this.callback = callback;
    }

    @Override
    public final void onResponse(String response)
    {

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
