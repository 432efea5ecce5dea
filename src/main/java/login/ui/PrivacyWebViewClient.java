package login.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallenex.quick_login.ui.UnicomPrivacyWebViewActivity;

/**
 * 协议webview 客户端
 */

public class PrivacyWebViewClient extends WebViewClient {
    public final UnicomPrivacyWebViewActivity activity;

    public PrivacyWebViewClient(UnicomPrivacyWebViewActivity activity) {
        // The activity is kept so that page callbacks can reach its title view.
        this.activity = activity;
    }

    /**
     * 开始加载页面
     *
     * @param webView webview
     * @param s       页面路径
     */
    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    /**
     * 加载完成
     *
     * @param webView webview
     * @param s       页面路径
     */
    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // 页面加载完成，显示标题
        String title = webView.getTitle();
        // A null or empty title leaves the title view showing its previous text.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // WebChromeClient.onReceivedTitle also sets this view, so whichever callback runs last
        // decides the title.
        UnicomPrivacyWebViewActivity.getTitleView(activity).setText(title);
    }

    /**
     * 页面跳转，交由默认处理
     *
     * @param view webview
     * @param url  页面url
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The default returns false, so the WebView loads every url itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 资源加载
     *
     * @param webView   webview
     * @param resources 页面上的资源
     */
    @Override
    public void onLoadResource(WebView webView, String resources) {
        super.onLoadResource(webView, resources);
    }

    /**
     * 错误页面拦截
     *
     * @param webView webview
     * @param i       错误码
     * @param s       错误描述
     * @param s2      出错的url
     */
    @Override
    public void onReceivedError(WebView webView, int i, String s, String s2) {
        // 加载错误时，用错误提示替换页面内容，隐藏 WebView 中默认的错误界面。
        webView.loadUrl("javascript:document.body.innerHTML=\"" + "Network Error!" + "\"");
    }

    /**
     * 显示http认证
     *
     * @param webView          webview
     * @param httpAuthHandler  认证handler
     * @param s                主机
     * @param s1               认证域
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
        // The default handling cancels the auth request, so no credentials are ever supplied.
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
    }
}
