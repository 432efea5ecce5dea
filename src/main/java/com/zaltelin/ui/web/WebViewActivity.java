/*
 * Shows one web page under a title bar, chosen by the integer extra "loadUrl": values 1 to 10 each
 * set a fixed title and a URL, and any other value leaves both unset so nothing loads. Type 7
 * takes its address from the "loadRealUrl" extra but keeps it only for http or https, and types 8
 * to 10 load HTML bundled in the app's assets. onCreate does all setup; the back key and the later
 * lifecycle methods use the WebView assigned there.
 */
package com.zaltelin.ui.web;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.main.view.bridge.WebViewBackClickListener;
import app.main.view.bridge.WebViewActivityClient;
import app.main.view.bridge.WebViewActivityChromeClient;
import app.util2.AppUtils;
import statusbar.StatusBarUtil;
import app.main.config.url.UrlConstants;
import app.login.session.ConfigManager;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public int loadType;
    public TextView titleView;

    /**
     * Static getters hand this activity's fields to other classes that hold only the instance.
     */
    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static int getLoadType(WebViewActivity activity) {
        return activity.loadType;
    }

    public static TextView getTitleView(WebViewActivity activity) {
        return activity.titleView;
    }

    public static ProgressBar getProgressBar(WebViewActivity activity) {
        return activity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.mx_statusbar_color), true);
        setContentView(R.layout.about_layout);
        // Defaults to 0 when the extra is absent, which matches no branch below.
        loadType = this.getIntent().getIntExtra("loadUrl", 0);
        RelativeLayout titleLayout = findViewById(R.id.title);
        titleView = titleLayout.findViewById(R.id.common_title_name);
        if (loadType == 2) {
            titleView.setText("银行卡列表");
        } else if (loadType == 1) {
            titleView.setText("常见问题");
        } else if (loadType == 3) {
            titleView.setText("帮助");
        } else if (loadType == 4) {
            titleView.setText("开票说明");
        } else if (loadType == 5) {
            titleView.setText("小额免密支付协议");
        } else if (loadType == 6) {
            titleView.setText("个人银行电子账户管理协议");
        } else if (loadType == 7) {
            titleView.setText("资讯详情");
        } else if (loadType == 8) {
            titleView.setText("隐私政策");
        } else if (loadType == 9) {
            titleView.setText("服务协议");
        } else if (loadType == 10) {
            titleView.setText("代为加油卡充值服务协议");
        }
        View backView = titleLayout.findViewById(R.id.common_title_back);
        backView.setOnClickListener(new WebViewBackClickListener(this));
        webView = findViewById(R.id.wv);
        progressBar = findViewById(R.id.progressBar);
        // WebView reports page progress from 0 to 100, so a max of 100 lets that value be set
        // directly.
        progressBar.setMax(100);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 如果访问的页面中要与Javascript交互，则web view必须设置支持Javascript，声明启用支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setAllowFileAccessFromFileURLs(true);
        webView.setWebViewClient(new WebViewActivityClient(this));
        webView.setWebChromeClient(new WebViewActivityChromeClient(this));
        //加载目标网页
        String url = null;
        if (loadType == 2) {
            url = UrlConstants.bankCardListUrl;
        } else if (loadType == 1) {
            // Only type 1 joins two parts: the base constant followed by the suffix the
            // ConfigManager singleton holds at this moment.
            url = UrlConstants.commonQuestionUrl + ConfigManager.getInstance().questionUrlSuffix;
        } else if (loadType == 3) {
            url = UrlConstants.helpUrl;
        } else if (loadType == 4) {
            url = UrlConstants.invoiceInstructionUrl;//开票说明
        } else if (loadType == 5) {
            url = UrlConstants.smallPaymentAgreementUrl;//小额支付协议
        } else if (loadType == 6) {
            url = UrlConstants.bankAccountAgreementUrl;//银行电子账户管理协议
        } else if (loadType == 7) {
            // The one caller-supplied address; a missing extra or a scheme other than http or
            // https leaves url null.
            url = this.getIntent().getStringExtra("loadRealUrl");
            if (!isWebUrl(url)) {
                url = null;
            }
        } else if (loadType == 8) {
            url = "file:///android_asset/meixingyinsi.html";
        } else if (loadType == 9) {
            url = "file:///android_asset/meixingfuwu.html";
        } else if (loadType == 10) {
            url = "file:///android_asset/jiayoukafuwuxieyi.html";
        }
        // url stays null for types outside 1 to 10 and for a rejected type 7 address; only a value
        // passing AppUtils.isValidText is loaded.
        if (AppUtils.isValidText(url)) {
            webView.loadUrl(url);
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        // Trimming first keeps leading spaces from hiding the scheme; the comparison ignores case,
        // so an address starting HTTPS: passes while file:, javascript: or a relative path with no
        // scheme fails.
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the WebView must not be used again.
        webView.destroy();
    }

    /**
     * 设置返回键动作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history when there is any, returning true to consume the key;
        // on a page whose URL contains the fixed string checked below it falls through, so the
        // activity handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String url = webView.getUrl();
            if (null != webView && webView.canGoBack()) {//返回上一页面
                if (!url.contains("https://qiyukf.com")) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);  //退出H5界面
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not only this one; onResume undoes it with resumeTimers.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }
}
