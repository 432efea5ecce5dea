/*
 * Answers every call with a fixed reply string, but only when a callback is given.
 */
package app.bridge;

public class DefaultMessageHandler implements MessageHandler {
    @Override
    public void handle(String data, ResponseCallback callBack) {
        if (callBack != null) {
            callBack.respond("DefaultHandler response data");
        }
    }
}
