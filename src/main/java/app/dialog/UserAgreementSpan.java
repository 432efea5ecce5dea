/*
 * Clickable span for the service agreement link. A tap starts WebViewActivity from the view's
 * context, flagged as coming from the agreement notice, with loadUrl code 9.
 */
package app.dialog;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zaltelin.ui.web.WebViewActivity;

public class UserAgreementSpan extends ClickableSpan {
    public final AgreementPolicyView view;

    public UserAgreementSpan(AgreementPolicyView view) {
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(AgreementPolicyView.getViewContext(view), WebViewActivity.class);
        intent.putExtra("isFromUserAgreementPolicy", true);
        intent.putExtra("loadUrl", 9);
        AgreementPolicyView.getViewContext(view).startActivity(intent);
    }

    /**
     * Empty so no default link color or underline is drawn; the color comes from the separate
     * ForegroundColorSpan set by the view.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
