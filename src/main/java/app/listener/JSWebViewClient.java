/*
 * WebView client for the in-app web screen. It sets the title bar from the page title when a page
 * finishes, replaces the page body with plain error text on load errors, and hands tel:, weixin:
 * and alipays: links to other apps through ACTION_VIEW intents instead of loading them.
 */
package app.listener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltelin.ui.JSWebViewActivity;

import app.util2.AppUtils;

public class JSWebViewClient extends WebViewClient {

    public final JSWebViewActivity activity;

    public JSWebViewClient(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("WebViewClientActivity","onPageFinished");
        // Same title rule as the chrome client: empty titles and titles contained in the URL are
        // skipped.
        String title = view.getTitle();
        if (AppUtils.isValidText(title) && !view.getUrl().contains(title)) {
            JSWebViewActivity.getTitleView(activity).setText(title);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Loads a javascript: URL that overwrites document.body, so the text Network Error!
        // replaces the failed page.
        view.loadUrl("javascript:document.body.innerHTML=\"" + "Network Error!" + "\"");
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL, whether handled here or not, is saved as the activity's pending param, and
        // the intents below read it back from there rather than from url.
        JSWebViewActivity.setPendingParam(activity, url);
        if (AppUtils.isValidText(url)) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(JSWebViewActivity.getPendingParam(activity)));
                try {
                    PackageManager manager = activity.getPackageManager();
                    // Checking resolveActivity first means a device with no app for the scheme
                    // starts nothing; any exception is only printed.
                    if (manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true keeps the WebView from loading the tel: URL itself, even when no
                // app could take it.
                return true;
            } else if (url.startsWith("weixin:") || url.startsWith("alipays:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(JSWebViewActivity.getPendingParam(activity)));

                try {
                    PackageManager manager = activity.getPackageManager();
                    if (manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        // Other URLs, including empty ones, get the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
