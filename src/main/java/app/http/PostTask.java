/*
 * Runnable that sends one POST with the stored body and headers through the client's shared
 * connector and hands the result to the listener. A null result, or an exception from the
 * connector, reaches the listener as null, and the exception is also logged.
 */
package app.http;

import app.Logger;

import java.util.HashMap;

public final class PostTask implements Runnable
{

    public String body;

    public String url;

    public HttpClient client;

    public HashMap headers;

    public ResponseListener callback;

    public PostTask(HttpClient client, String url, String body, HashMap headers, ResponseListener callback)
    {
        this.client = client;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        try
        {
            String response = client.connector.post(url, body, headers);
            callback.onResponse(response);
        }
        catch (Exception e)
        {
            callback.onResponse(null);
            Logger.error("requestMessage error!", e);
        }
    }
}
