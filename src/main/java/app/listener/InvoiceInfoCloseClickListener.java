/*
 * Finishes the invoice info settings screen on click without setting a result, unlike the dialog
 * confirm path, which sets result code 5.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceInfoCloseClickListener implements android.view.View.OnClickListener {
    public final SettingInvoiceInfoActivity activity;

    public InvoiceInfoCloseClickListener(SettingInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
