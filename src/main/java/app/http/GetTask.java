/*
 * Runnable that performs one GET through the client's shared connector on the given network and
 * passes the body to the listener. The listener receives null when the connector returns null or
 * throws, and a thrown exception is also logged.
 */
package app.http;

import android.net.Network;

import app.Logger;

public final class GetTask implements Runnable
{

    public HttpClient client;

    public Network network;

    public String url;

    public ResponseListener callback;

    public GetTask(HttpClient client, String url, Network network, ResponseListener callback)
    {
        this.client = client;
        this.url = url;
        this.network = network;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        try
        {
            String response = client.connector.get(url, network);
            callback.onResponse(response);
        }
        catch (Exception e)
        {
            callback.onResponse(null);
            Logger.error("requestGet error!", e);
        }
    }
}
