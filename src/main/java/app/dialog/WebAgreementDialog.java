/*
 * Agreement dialog that loads a bundled HTML page into a CommonWebview, with sure and cancel
 * buttons whose listeners both continue into a wallet payment. The callback carries the payment
 * data that those listeners read through getCallback. getWebView lets the scroll listener measure
 * the page and enable the sure button near its end.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.Button;

import com.zaltelin.R;
import com.zaltelin.ui.widget.CommonWebview;

public class WebAgreementDialog extends Dialog{

    public CommonWebview webView;
    public AgreementCallback callback;

    public WebAgreementDialog(Context context, int theme, AgreementCallback callback) {
        super(context, theme);
        this.callback = callback;

        setCanceledOnTouchOutside(false);
        // Neither outside taps nor the back key close it, so one of the two buttons must be used.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_e_pay_small_exemption_agreement);
        webView = findViewById(R.id.agreement_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        webSettings.setJavaScriptEnabled(true); // 启用JavaScript

        Button button = findViewById(R.id.sureBtn);
        button.setOnClickListener(new WalletPayPrimaryListener(this));
        findViewById(R.id.cancelBtn).setOnClickListener(new WalletPaySecondaryListener(this));

        webView.loadUrl("file:///android_asset/e_pay_small_exemptionagreement.html");
        webView.setOnCustomScroolChangeListener(new WebScrollListener(this, button));
    }

    /**
     * 说明:是否同意 协议 的回调
     */
    public interface AgreementCallback {
    }

    public static WebAgreementDialog.AgreementCallback getCallback(WebAgreementDialog dialog) {
        return dialog.callback;
    }

    public static CommonWebview getWebView(WebAgreementDialog dialog) {
        return dialog.webView;
    }
}
