/*
 * Runnable that starts the precheck by asking NetAuthClient for a network and passing itself
 * inside a NetworkCallback. That callback later reads this task's final fields to send the request
 * or to report failure.
 */
package app.http;

import android.content.Context;

import app.core.NetAuthClient;

public final class PrecheckTask implements Runnable
{
    public final PrecheckRequester client;

    public final Context context;

    public final int mode;

    public final ResultCallback callback;

    public PrecheckTask(PrecheckRequester client, Context context, int mode, ResultCallback callback)
    {

        this.client = client;
        this.context = context;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        NetAuthClient.instance().requestNetwork(context, "http://auth-service.example/openapi/netauth/precheck/wp?", new NetworkCallback(this));
    }
}
