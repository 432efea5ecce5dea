/*
 * Receives one raw response body; the tasks in this package pass null when a request fails.
 */
package app.http;

public interface ResponseListener
{
    void onResponse(String response);
}
