/*
 * Web view client for the JS bridge screen, built on BaseBridgeClient. interceptUrl stores each
 * URL on the activity and sends tel:, weixin: and alipays: links to an external app instead of the
 * web view. onPageFinished copies the page title into the activity's title view. onReceivedError
 * replaces the page body with a fixed error message.
 */
package app.listener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.bridge.BaseBridgeClient;
import app.util2.AppUtils;

import com.zaltelin.ui.JsBridgeActivity;
import com.rallenex.jsbridge.BridgeWebView;

public class JsBridgeWebViewClient extends BaseBridgeClient {

    public final JsBridgeActivity activity;

    public JsBridgeWebViewClient(JsBridgeActivity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public boolean interceptUrl(String url) {
        // The URL is stored before the scheme check, so the activity's pending param holds the
        // latest intercepted URL even when the web view loads that URL itself.
        JsBridgeActivity.setPendingParam(activity, url);
        if (AppUtils.isValidText(url) && (url.startsWith("tel:")
                || url.startsWith("weixin:") || url.startsWith("alipays:"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(JsBridgeActivity.getPendingParam(activity)));
            try {
                // resolveActivity returns null when no installed app handles the scheme, which
                // avoids ActivityNotFoundException from startActivity. In that case the link
                // simply opens nothing.
                if (activity.getPackageManager().resolveActivity(intent,
                        PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("WebViewClientActivity", "onPageFinished");
        String title = view.getTitle();
        // Ignores a title that appears inside the current URL, so a title that is only part of the
        // address does not replace the header text.
        if (AppUtils.isValidText(title) && !view.getUrl().contains(title)) {
            JsBridgeActivity.getTitleView(activity).setText(title);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.e("WebViewClientActivity", "onPageStarted");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Loading a javascript: URL rewrites the current document's body, so the failed page shows
        // the fixed error text instead of the web view's default error page.
        view.loadUrl("javascript:document.body.innerHTML=\"" + "Network Error!" + "\"");
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                          String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

}
