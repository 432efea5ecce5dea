package app.parking.bridge.handler;

import android.app.Activity;

import com.rallenex.jsbridge.BridgeWebView;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;

/**
 * goBack: steps back in the page history, or closes the screen at its first page.
 */
public class GoBackHandler implements MessageHandler {
    public final Activity activity;
    public final BridgeWebView webView;

    public GoBackHandler(Activity activity, BridgeWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }
}
