/*
 * Sends a handler's reply back to the page as a message whose responseId is the page's callbackId.
 * It goes through the web view of the given dispatcher.
 */
package app.bridge;

import com.rallenex.jsbridge.BridgeWebView;

public class JsResponseCallback implements ResponseCallback {
    public final String callbackId;
    public final MessageDispatcher handler;

    public JsResponseCallback(MessageDispatcher dispatcher, String callbackId) {
        this.handler = dispatcher;
        this.callbackId = callbackId;
    }

    @Override
    public void respond(String data) {
        BridgeMessage m = new BridgeMessage();
        m.responseId = callbackId;
        m.responseData = data;
        BridgeWebView.sendMessage(handler.webView, m);
    }
}
