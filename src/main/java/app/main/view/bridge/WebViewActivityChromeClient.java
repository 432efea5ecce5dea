/*
 * Chrome client that mirrors a page's load progress on the WebViewActivity's progress bar.
 */
package app.main.view.bridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zaltelin.ui.web.WebViewActivity;

/**
 * Shows the loading progress of the WebViewActivity's page; the bar hides once the page is loaded.
 */
public class WebViewActivityChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewActivityChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar is shown on every update, so a new load after a finished one brings it back.
        WebViewActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        WebViewActivity.getProgressBar(activity).setProgress(newProgress);
        // Only a full 100 hides the bar; a load that stops short leaves it visible.
        if (newProgress == 100) {
            WebViewActivity.getProgressBar(activity).setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
