/*
 * Receives a string, which is a reply or, for MessageDispatcher, the raw message batch.
 */
package app.bridge;

public interface ResponseCallback {
    void respond(String data);
}
