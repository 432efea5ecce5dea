/*
 * Shows a web page whose address arrives in the "url" intent extra, inside a layout with a title,
 * a back image, a progress bar and a WebView. onCreate finds the views, configures the WebView and
 * loads the page. The page and chrome clients are handed this activity, and the static getters at
 * the end let them reach the title and progress bar. The lifecycle callbacks pause, resume and
 * destroy the WebView in step with the activity.
 */
package com.rallenex.quick_login.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util2.AppUtils;
import app.operator.LayoutIds;
import app.operator.ResourceIds;
import login.ui.CloseClickListener;
import login.ui.PrivacyWebChromeClient;
import login.ui.PrivacyWebViewClient;

public class UnicomPrivacyWebViewActivity extends Activity {


    public WebView webView;
    public ImageView goBackButton;
    public TextView titleView;
    public ProgressBar progressBar;
    public String pageUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBar(this, -1, true);
        setContentView(LayoutIds.activity_unicom_privacy_webview);
        pageUrl = getIntent().getStringExtra("url");
        // initView assigns webView, so it has to run before getSettings; swapping the two would
        // dereference a null field.
        initView();
        WebSettings settings = webView.getSettings();
        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache, so the page
        // shows its current content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The comparison is strictly greater than LOLLIPOP (21), so on API 21 itself the mixed
        // content call is skipped and the WebView default stays in force.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Both clients receive this activity; getTitleView and getProgressBar below are how they
        // get at its views.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.setWebChromeClient(new PrivacyWebChromeClient(this));
        webView.loadUrl(pageUrl);
    }

    private void initView() {
        titleView = ((TextView) findViewById(ResourceIds.unicom_title_tv));
        goBackButton = ((ImageView) findViewById(ResourceIds.unicom_goback_iv));
        webView = ((WebView) findViewById(ResourceIds.unicom_webview));
        progressBar = ((ProgressBar) findViewById(ResourceIds.unicom_progressbar));
        // 100 matches the 0 to 100 scale on which WebView reports page load progress.
        progressBar.setMax(100);
        goBackButton.setOnClickListener(new CloseClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is not cleared after destroy, so nothing may use webView once the activity is
        // destroyed.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back steps through the page history first, and the activity
        // handles it only when no history is left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers stops timers for every WebView in the process, not only this one;
        // resumeTimers in onResume undoes it.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * Static accessors so objects that only hold the activity can reach its fields.
     */
    public static TextView getTitleView(UnicomPrivacyWebViewActivity agreementWebViewActivity) {
        return agreementWebViewActivity.titleView;
    }

    public static ProgressBar getProgressBar(UnicomPrivacyWebViewActivity agreementWebViewActivity) {
        return agreementWebViewActivity.progressBar;
    }


}
