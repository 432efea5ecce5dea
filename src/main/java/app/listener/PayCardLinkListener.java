/*
 * Click handler for the pay-card detail screen's link button. It shows a confirm dialog displaying
 * the stored url value and, on confirm, hands off to AgreementLinkOpener. No dialog is shown once
 * the activity is finishing.
 */
package app.listener;

import android.view.View;

import com.zaltelin.R;
import app.dialog2.ConfirmDialog;

public class PayCardLinkListener implements View.OnClickListener {
    public final String url;
    public final PayCardResultConsumer parent;

    public PayCardLinkListener(PayCardResultConsumer payCardResultConsumer, String url) {
        this.parent = payCardResultConsumer;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (!this.parent.activity.isFinishing()) {
            new ConfirmDialog(this.parent.activity, R.style.Dialog, this.url, "", "", new AgreementLinkOpener(this)).show();
        }
    }

}
