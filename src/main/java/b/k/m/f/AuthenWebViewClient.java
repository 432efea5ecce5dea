package b.k.m.f;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * The slider page stays in its web view; when the page itself cannot be loaded, the login
 * screen shows its retry prompt.
 */
public class AuthenWebViewClient extends WebViewClient {
    public final LoginActivity activity;

    public AuthenWebViewClient(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && !activity.isFinishing()) {
            activity.showLoadFailed();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame() && !activity.isFinishing()) {
            activity.showLoadFailed();
        }
    }
}
