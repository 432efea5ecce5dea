/*
 * Clickable span for the privacy policy link. A tap starts WebViewActivity from the view's
 * context, flagged as coming from the agreement notice, with loadUrl code 8.
 */
package app.dialog;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaltelin.ui.web.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementPolicyView view;

    public PrivacyPolicySpan(AgreementPolicyView view) {
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(AgreementPolicyView.getViewContext(view), WebViewActivity.class);
        intent.putExtra("isFromUserAgreementPolicy", true);
        intent.putExtra("loadUrl", 8);
        AgreementPolicyView.getViewContext(view).startActivity(intent);
    }

    /**
     * Left empty so no default link color or underline is applied; the color comes from the view's
     * own ForegroundColorSpan.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
