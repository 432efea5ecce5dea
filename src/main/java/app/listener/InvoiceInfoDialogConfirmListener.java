/*
 * On confirm, dismisses the tips dialog, then sets result code 5 and finishes the invoice settings
 * screen, so the calling screen receives that code.
 */
package app.listener;

import app.dialog2.TipsDialog;

import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceInfoDialogConfirmListener implements TipsDialog.TipsConfirmCallback {
    public final SettingInvoiceInfoActivity activity;

    public InvoiceInfoDialogConfirmListener(SettingInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        this.activity.setResult(5);
        this.activity.finish();
    }
}
