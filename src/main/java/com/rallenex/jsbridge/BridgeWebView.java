package com.rallenex.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.bridge.BridgeMessage;
import app.bridge.DefaultMessageHandler;
import app.bridge.MessageDispatcher;
import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page calls the app's handlers by name through window.WebViewJavascriptBridge
 * (the script that app.bridge.BaseBridgeClient injects) and gets their answers back.
 * <p>
 * The page queues its messages and loads "yy://__QUEUE_MESSAGE__/"; the app then asks for the
 * queue with _fetchQueue(), which comes back as "yy://return/_fetchQueue/&lt;JSON array&gt;" and
 * goes to MessageDispatcher. The app sends a message (an answer) with
 * _handleMessageFromNative(json).
 */
public class BridgeWebView extends WebView {

    public static final String SCHEME = "yy://";
    public static final String RETURN_DATA = SCHEME + "return/";
    public static final String FETCH_QUEUE = "_fetchQueue";

    /**
     * Callbacks waiting for data from the page, by function name or callback id.
     */
    public Map<String, ResponseCallback> responseCallbacks = new HashMap<>();

    /**
     * The handlers, by name.
     */
    public Map<String, MessageHandler> messageHandlers = new HashMap<>();

    /**
     * Takes the messages that name no handler.
     */
    public MessageHandler defaultHandler = new DefaultMessageHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Registers the handler that the page calls by handlerName.
     */
    public void registerHandler(String handlerName, MessageHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Sends a message to the page, from any thread.
     */
    public static void sendMessage(BridgeWebView webView, BridgeMessage message) {
        String json = message.toJson();
        if (json == null) {
            return;
        }
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl(script);
        } else {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    /**
     * Asks the page for the messages it has queued.
     */
    public void flushMessageQueue() {
        responseCallbacks.put(FETCH_QUEUE, new MessageDispatcher(this));
        loadUrl("javascript:WebViewJavascriptBridge." + FETCH_QUEUE + "();");
    }

    /**
     * Takes "yy://return/&lt;function&gt;/&lt;data&gt;" (decoded) and hands data to the callback
     * that waits under function, once.
     */
    public void handleReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        ResponseCallback callback = responseCallbacks.remove(function);
        if (callback != null) {
            callback.respond(data);
        }
    }
}
