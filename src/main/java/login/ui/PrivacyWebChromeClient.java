/*
 * Mirrors page-load progress and page titles from a WebView onto the privacy activity's progress
 * bar and title view. Both views are fetched through static accessors on that activity at every
 * callback.
 */
package login.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rallenex.quick_login.ui.UnicomPrivacyWebViewActivity;

/**
 * 协议网页 客户端
 */

public class PrivacyWebChromeClient extends WebChromeClient {
    public final UnicomPrivacyWebViewActivity activity;

    public PrivacyWebChromeClient(UnicomPrivacyWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * 进度条
     *
     * @param webView webview
     * @param i       进度
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {
        // 页面加载进度变化，更新进度条
        UnicomPrivacyWebViewActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        // The bar is made visible again on every update, so a load that starts after an earlier
        // one finished brings it back.
        UnicomPrivacyWebViewActivity.getProgressBar(activity).setProgress(i);
        //加载完毕，隐藏进度条
        if (i == 100) {
            // For example, 40 leaves the bar visible at 40, while 100 fills it and then hides it.
            UnicomPrivacyWebViewActivity.getProgressBar(activity).setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, i);

    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        // 获取 WebView 标题内容回调。
        super.onReceivedTitle(webView, s);
        // Null or empty titles are ignored, so the previous title stays on screen.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        UnicomPrivacyWebViewActivity.getTitleView(activity).setText(s);

    }
}
