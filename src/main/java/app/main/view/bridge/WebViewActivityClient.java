/*
 * Web view client that loads every requested address in the same web view. Returning true tells
 * the system the load was handled, so no other app is opened.
 */
package app.main.view.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltelin.ui.web.WebViewActivity;

/**
 * Keeps the links of a page inside the WebViewActivity.
 */
public class WebViewActivityClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewActivityClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
