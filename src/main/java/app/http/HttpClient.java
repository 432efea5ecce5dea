/*
 * Holds a fixed pool of two threads and one HttpConnector, which GetTask and PostTask use through
 * the connector field.
 */
package app.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpClient
{

    public ExecutorService executor;

    public HttpConnector connector;

    public HttpClient()
    {
        executor = Executors.newFixedThreadPool(2);
        connector = new HttpConnector();
    }
}
