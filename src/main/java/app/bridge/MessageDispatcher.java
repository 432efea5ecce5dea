/*
 * Takes the JSON array the page sends and routes each message in order. Messages carrying a
 * responseId complete a call native code made earlier, through the web view's responseCallbacks
 * map. The rest are calls from the page, run by a named or default MessageHandler. That handler
 * gets a callback that either replies to the page or does nothing.
 */
package app.bridge;

import android.text.TextUtils;

import com.rallenex.jsbridge.BridgeWebView;

import java.util.List;

/**
 * 概要： 消息调度器。
 * 详细： 解析Message，选择适当的 MessageHandler 进行处理消息
 */
public class MessageDispatcher implements ResponseCallback {
    public final BridgeWebView webView;

    public MessageDispatcher(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void respond(String data) {
        List<BridgeMessage> messageList;
        try {
            messageList = BridgeMessage.parseList(data);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (messageList.size() == 0) {
            return;
        }
        for (int i = 0; i < messageList.size(); i++) {
            BridgeMessage m = messageList.get(i);
            String responseId = m.responseId;

            //是否是response  CallBackFunction
            if (!TextUtils.isEmpty(responseId)) {
                // The stored callback is invoked with the reply, and only then is its entry
                // removed.
                webView.responseCallbacks.get(responseId).respond(m.responseData);
                webView.responseCallbacks.remove(responseId);
            } else {
                ResponseCallback responseCallback;
                final String callbackId = m.callbackId;
                if (!TextUtils.isEmpty(callbackId)) {
                    // A callbackId means the page waits for a reply. Without one, the handler's
                    // reply is discarded.
                    responseCallback = new JsResponseCallback(this, callbackId);
                } else {
                    responseCallback = new NoopResponseCallback(this);
                }

                MessageHandler handler;
                // An empty handlerName selects webView.defaultHandler instead of a lookup by name.
                if (!TextUtils.isEmpty(m.handlerName)) {
                    handler = webView.messageHandlers.get(m.handlerName);
                } else {
                    handler = webView.defaultHandler;
                }

                // A name with no registered handler drops the message silently.
                if (handler != null) {
                    handler.handle(m.data, responseCallback);
                }
            }
        }
    }
}
