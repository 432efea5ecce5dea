/*
 * Builds the notice text with two tappable, theme-colored links, each opening a web page, and runs
 * the agree/decline loop. showAgreementDialog creates the agreement dialog once, with this view as
 * its content, and shows it when hidden. Declining dismisses the dialog and shows a single-button
 * notice whose confirm shows it again. Agreeing dismisses it and notifies the callback. The static
 * helpers let the callback and span classes reach the context, the callback and the dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog2.CustomContentDialog;
import app.dialog2.SingleButtonDialog;

import com.zaltelin.R;

/**
 * 用户协议和隐私政策弹窗
 */
public class AgreementPolicyView extends LinearLayout {
    public Context context;
    public AgreementPolicyCallback callback;
    /**
     * Created on the first showAgreementDialog call and reused after that, so its title and button
     * texts are set only once.
     */
    public CustomContentDialog agreementDialog;

    public AgreementPolicyView(Context context, AgreementPolicyCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        LayoutInflater.from(this.context).inflate(R.layout.dialog_user_agreement_policy, this);
        TextView contentTipTv = this.findViewById(R.id.agreement_policy_tv);
        String contentText = "【请注意】您点击同意即表示您已阅读并同意我们的《服务协议》和《隐私政策》。我们将尽全力保护您的个人信息及合法权益，再次感谢您的信任！";
        SpannableString contentTipSs = new SpannableString(contentText);
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        // indexOf returns the first occurrence. Both phrases are present in contentText, so
        // neither index is -1 and each span covers exactly the phrase. If a phrase were dropped
        // from the text, setSpan would get a negative start and throw.
        int firstClickIndex = contentText.indexOf("《服务协议》");
        int length = "《服务协议》".length();
        contentTipSs.setSpan(userAgreementSpan, firstClickIndex, firstClickIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        int secondClickIndex = contentText.indexOf("《隐私政策》");
        int lastLength = "《隐私政策》".length();
        contentTipSs.setSpan(privacyPolicySpan, secondClickIndex, secondClickIndex + lastLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTipSs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), firstClickIndex, firstClickIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTipSs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), secondClickIndex, secondClickIndex + lastLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTipTv.setText(contentTipSs);
        // Without LinkMovementMethod, taps never reach the ClickableSpans and the links would not
        // open.
        contentTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a colored box from flashing over a tapped link.
        contentTipTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    public interface AgreementPolicyCallback {

        void onAgree();
    }

    public static Context getViewContext(AgreementPolicyView view) {
        return view.context;
    }

    public static AgreementPolicyCallback getCallback(AgreementPolicyView view) {
        return view.callback;
    }

    public static void refreshDialog(AgreementPolicyView view) {
        view.showDeclineDialog();
    }

    public final void showDeclineDialog() {
        SingleButtonDialog dia = new SingleButtonDialog(context, R.style.Dialog, null, false, new AgreementDeclineCallback(this));
        dia.title = "您需要同意之后才能继续使用";
        dia.content = "若您不同意我们的《服务协议》和《隐私政策》，很遗憾我们将无法为您提供服务。";
        dia.sureText = "知道了";
        dia.setCancelable(false);
        dia.show();
    }

    public void showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new CustomContentDialog(context, this, new AgreementDialogCallback(this));
            agreementDialog.setCancelable(false);
            agreementDialog.title = "温馨提示";
            agreementDialog.cancelText = "不同意";
            agreementDialog.sureText = "同意";
        }

        // This check stops a repeated call from showing an already visible dialog again.
        if (!agreementDialog.isShowing()) {
            agreementDialog.show();
        }
    }

    public static void dismissDialog(AgreementPolicyView view) {
        if (view.agreementDialog != null && view.agreementDialog.isShowing()) {
            view.agreementDialog.dismiss();
        }
    }
}
