/*
 * Shows a dialog that cannot be cancelled, with a bundled agreement page in a web view, and wires
 * up its two buttons. The confirm button only dismisses the dialog. The cancel button dismisses it
 * and finishes the owning activity. A scroll listener on the web view enables the confirm button
 * once the reader nears the end of the page. The static getters give those helper classes the
 * owner context and the web view.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.Button;

import com.zaltelin.R;
import com.zaltelin.ui.widget.CommonWebview;

/**
 * 账户协议弹窗
 */
public class AccountAgreementDialog extends Dialog {
    public CommonWebview webView;
    public Context context;

    public AccountAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Together these stop outside taps and the back key from closing the dialog, so the two
        // buttons are the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public static Context getOwnerContext(AccountAgreementDialog dialog) {
        return dialog.context;
    }

    public static CommonWebview getWebView(AccountAgreementDialog dialog) {
        return dialog.webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_accout_agreement);

        // webView stays null until onCreate runs, so getWebView returns null before the dialog is
        // first shown.
        webView = (CommonWebview) findViewById(R.id.agreement_wv);
        WebSettings agreementV2Settings = webView.getSettings();
        agreementV2Settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        agreementV2Settings.setJavaScriptEnabled(true);
        final Button sureBtn = (Button) findViewById(R.id.sureBtn);
        sureBtn.setOnClickListener(new AccountAgreementCloseClick(this));
        findViewById(R.id.cancelBtn).setOnClickListener(new AccountAgreementExitClick(this));
        webView.loadUrl("file:///android_asset/bank_account_agreement.html");
        webView.setOnCustomScroolChangeListener(new AgreementScrollListener(this, sureBtn));
    }
}
