/*
 * Carries a PrecheckTask forward once a network request answers. On success it sends the precheck
 * request over the granted network with the task's context, mode and callback. On failure it
 * reports status 2 and stops NetAuthClient.
 */
package app.http;

import android.net.Network;

import app.core.NetAuthClient;

public final class NetworkCallback
{

    public PrecheckTask task;

    public NetworkCallback(PrecheckTask task)
    {
        this.task = task;
    }

    public final void onNetwork(boolean status, Network network)
    {
        if (status)
        {
            task.client.requestPrecheck(task.context, task.mode, "http://auth-service.example/openapi/netauth/precheck/wp?", network, task.callback);
        }
        else
        {
            task.callback.onResult(2, "");
            NetAuthClient.instance().stop();
        }
    }
}
