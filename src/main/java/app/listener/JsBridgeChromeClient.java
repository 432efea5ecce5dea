/*
 * WebChromeClient for the JS bridge web screen. It swaps the page for a full-screen custom view
 * such as video playback, restores the page when that view is hidden, drives the progress bar and
 * sets the screen title from the page. The custom view and its callback are kept on the activity
 * and shared by the show and hide methods; a non-null custom view means one is showing.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zaltelin.ui.JsBridgeActivity;

import app.util2.AppUtils;

public class JsBridgeChromeClient extends WebChromeClient {
    public final JsBridgeActivity activity;

    public JsBridgeChromeClient(JsBridgeActivity jsBridgeActivity) {
        this.activity = jsBridgeActivity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only FrameLayout views are taken; any other view is ignored without calling the
        // callback.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            // If a custom view is already showing, the new one is refused at once by reporting it
            // hidden, so at most one is held.
            if (JsBridgeActivity.getCustomView(this.activity) != null) {
                callback.onCustomViewHidden();
                return;
            }
            JsBridgeActivity.setCustomView(this.activity, frameLayout);
            // The callback is kept so that onHideCustomView can report back when the view is taken
            // down.
            JsBridgeActivity.setCustomViewCallback(this.activity, callback);
            // The custom view fills the video layout.
            JsBridgeActivity.getWebLayout(this.activity).setVisibility(View.INVISIBLE);
            JsBridgeActivity.getVideoLayout(this.activity).addView(JsBridgeActivity.getCustomView(this.activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            JsBridgeActivity.getVideoLayout(this.activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // Same steps as the two-argument form; requestedOrientation is not used.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;
            if (JsBridgeActivity.getCustomView(this.activity) != null) {
                callback.onCustomViewHidden();
                return;
            }
            JsBridgeActivity.setCustomView(this.activity, frameLayout);
            JsBridgeActivity.setCustomViewCallback(this.activity, callback);
            JsBridgeActivity.getWebLayout(this.activity).setVisibility(View.INVISIBLE);
            JsBridgeActivity.getVideoLayout(this.activity).addView(JsBridgeActivity.getCustomView(this.activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            JsBridgeActivity.getVideoLayout(this.activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideCustomView() {
        // Does nothing unless a custom view is held, so a hide call with nothing showing changes
        // no state.
        if (JsBridgeActivity.getCustomView(this.activity) != null) {
            // Undoes the show steps: the video layout is hidden and emptied, then the web layout
            // is shown again.
            JsBridgeActivity.getVideoLayout(this.activity).setVisibility(View.INVISIBLE);
            JsBridgeActivity.getVideoLayout(this.activity).removeView(JsBridgeActivity.getCustomView(this.activity));
            JsBridgeActivity.getWebLayout(this.activity).setVisibility(View.VISIBLE);
            if (JsBridgeActivity.getCustomViewCallback(this.activity) != null) {
                JsBridgeActivity.getCustomViewCallback(this.activity).onCustomViewHidden();
            }
            // Clearing both fields lets the next onShowCustomView accept a new view.
            JsBridgeActivity.setCustomView(this.activity, null);
            JsBridgeActivity.setCustomViewCallback(this.activity, null);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The WebView reports progress from 0 to 100, and each report writes that value into the
        // bar.
        JsBridgeActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
        JsBridgeActivity.getProgressBar(this.activity).setProgress(progress);
        // The bar hides at 100 and shows again on the next progress update.
        if (progress == 100) {
            JsBridgeActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        }
        // The superclass is still notified after the bar is updated.
        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // The title stays as it is when AppUtils.isNotEmpty rejects the received title.
        if (!AppUtils.isNotEmpty(title)) {
            return;
        }
        // A title that is just part of the URL is not shown
        if (!webView.getUrl().contains(title)) {
            // For example, with a URL ending in /pay/index.html, a title of index.html is skipped,
            // while a title of Parking is shown.
            JsBridgeActivity.getTitleView(this.activity).setText(title);
        }
    }
}
