/*
 * Serves a call from the page and may reply through the given callback.
 */
package app.bridge;

public interface MessageHandler {
    void handle(String data, ResponseCallback callBack);
}
