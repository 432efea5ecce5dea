/*
 * Routes a BridgeWebView's navigations. Bridge return-data URLs go to handleReturnData, other
 * bridge-scheme URLs trigger flushMessageQueue, and every remaining URL goes to interceptUrl.
 * After each page finishes loading, the client injects BRIDGE_JS. That script defines
 * window.WebViewJavascriptBridge and signals the app by pointing a hidden iframe at the bridge
 * scheme.
 */
package app.bridge;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallenex.jsbridge.BridgeWebView;

/**
 * The WebViewClient of a BridgeWebView: injects window.WebViewJavascriptBridge when a page has
 * loaded and takes the bridge's "yy://" signals; other URLs go to interceptUrl.
 */
public class BaseBridgeClient extends WebViewClient {

    /**
     * The page side of the bridge: registerHandler(name, handler), callHandler(name, data,
     * callback), and the two functions the app calls.
     */
    public static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],callbacks={},handlers={},uniqueId=1;"
            + "var frame=document.createElement('iframe');frame.style.display='none';"
            + "document.documentElement.appendChild(frame);"
            + "function send(message,callback){"
            + "if(callback){var id='cb_'+(uniqueId++)+'_'+new Date().getTime();callbacks[id]=callback;message.callbackId=id;}"
            + "queue.push(message);frame.src='" + BridgeWebView.SCHEME + "__QUEUE_MESSAGE__/';}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,callback){send({handlerName:name,data:data},callback);},"
            + "send:function(data,callback){send({data:data},callback);},"
            + BridgeWebView.FETCH_QUEUE + ":function(){var messages=JSON.stringify(queue);queue=[];"
            + "frame.src='" + BridgeWebView.RETURN_DATA + BridgeWebView.FETCH_QUEUE + "/'+encodeURIComponent(messages);},"
            + "_handleMessageFromNative:function(json){var message=JSON.parse(json);"
            + "if(message.responseId){var callback=callbacks[message.responseId];delete callbacks[message.responseId];"
            + "if(callback){callback(message.responseData);}return;}"
            + "var handler=handlers[message.handlerName];"
            + "if(handler){handler(message.data,function(data){"
            + "if(message.callbackId){send({responseId:message.callbackId,responseData:data});}});}}};"
            + "var event=document.createEvent('Events');event.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(event);})();";

    public final BridgeWebView webView;

    public BaseBridgeClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(BridgeWebView.RETURN_DATA)) {
            // The URL is percent-decoded first because the page's fetch function wraps the JSON
            // queue in encodeURIComponent.
            webView.handleReturnData(Uri.decode(url));
            return true;
        }
        // Returning true in both bridge branches stops the WebView from actually navigating to the
        // bridge URL.
        if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.flushMessageQueue();
            return true;
        }
        return interceptUrl(url);
    }

    /**
     * True when the app has taken the URL itself; false lets the page load it.
     */
    public boolean interceptUrl(String url) {
        // By default every other URL loads in the page; a subclass overrides this to handle URLs
        // itself and return true.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script is injected again after every finished load because a new page starts with a
        // fresh window. On a page that already has the bridge object, the script returns at once.
        view.loadUrl("javascript:" + BRIDGE_JS);
    }
}
