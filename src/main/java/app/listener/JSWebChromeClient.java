/*
 * Chrome client for the in-app web screen that keeps the activity's progress bar, title, web
 * layout and video layout in step with the page. Full-screen video swaps the web layout for the
 * video layout: onShowCustomView stores the supplied view and callback on the activity, and
 * onHideCustomView removes them and restores the page, so only one custom view is held at a time.
 * File chooser requests are stored and routed through a storage permission request.
 */
package app.listener;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zaltelin.ui.JSWebViewActivity;

import app.permission.PermissionConstants;
import app.util2.AppUtils;

public class JSWebChromeClient extends WebChromeClient {

    public final JSWebViewActivity activity;

    public JSWebChromeClient(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHideCustomView() {
        // With no custom view showing, a hide call has no effect.
        if (JSWebViewActivity.getCustomView(activity) != null) {
            JSWebViewActivity.getVideoLayout(activity).setVisibility(View.INVISIBLE);
            JSWebViewActivity.getVideoLayout(activity).removeView(JSWebViewActivity.getCustomView(activity));
            JSWebViewActivity.getWebLayout(activity).setVisibility(View.VISIBLE);
            // The web engine's callback is told the view is gone before both fields are cleared,
            // which lets a later onShowCustomView accept a new view.
            if (JSWebViewActivity.getCustomViewCallback(activity) != null) {
                JSWebViewActivity.getCustomViewCallback(activity).onCustomViewHidden();
            }
            JSWebViewActivity.setCustomView(activity, null);
            JSWebViewActivity.setCustomViewCallback(activity, null);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        JSWebViewActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        JSWebViewActivity.getProgressBar(activity).setProgress(newProgress);
        // The bar is shown and updated on every call and hidden only when an update reports 100.
        if (newProgress == 100) {
            JSWebViewActivity.getProgressBar(activity).setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (AppUtils.isValidText(title) && !view.getUrl().contains(title)) {
            JSWebViewActivity.getTitleView(activity).setText(title);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // Only FrameLayout views are taken; any other view is ignored without calling the
        // callback.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            // While a custom view is already showing, the new one is refused at once by reporting
            // it hidden.
            if (JSWebViewActivity.getCustomView(activity) != null) {
                callback.onCustomViewHidden();
            } else {
                JSWebViewActivity.setCustomView(activity, frameLayout);
                JSWebViewActivity.setCustomViewCallback(activity, callback);
                JSWebViewActivity.getWebLayout(activity).setVisibility(View.INVISIBLE);
                JSWebViewActivity.getVideoLayout(activity).addView(JSWebViewActivity.getCustomView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                JSWebViewActivity.getVideoLayout(activity).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The file callback and the page's permission callback are saved on the activity before
        // the storage permission request with request code 3 is made. Returning true tells the
        // WebView that the app will answer filePathCallback itself.
        JSWebViewActivity.setFilePathCallback(activity, filePathCallback);
        JSWebViewActivity.setPermissionCallback(activity, JSWebViewActivity.getPageCallback(activity));
        AppUtils.requestPermissionsWithCallback(activity, PermissionConstants.STORAGE_PERMISSIONS,
                3, JSWebViewActivity.getPermissionCallback(activity));
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Same handling as the overload above, which ignores requestedOrientation.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            if (JSWebViewActivity.getCustomView(activity) != null) {
                callback.onCustomViewHidden();
            } else {
                JSWebViewActivity.setCustomView(activity, frameLayout);
                JSWebViewActivity.setCustomViewCallback(activity, callback);
                JSWebViewActivity.getWebLayout(activity).setVisibility(View.INVISIBLE);
                JSWebViewActivity.getVideoLayout(activity).addView(JSWebViewActivity.getCustomView(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                JSWebViewActivity.getVideoLayout(activity).setVisibility(View.VISIBLE);
            }
        }
    }
}
