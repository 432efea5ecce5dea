/*
 * Reply sink for page calls that expect no answer; replies are ignored.
 */
package app.bridge;

public class NoopResponseCallback implements ResponseCallback {
    public NoopResponseCallback(MessageDispatcher dispatcher) {
    }

    @Override
    public void respond(String data) {

    }
}
