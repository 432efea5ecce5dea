/*
 * Click handler that dismisses the invoice info dialog held by the settings invoice screen. It
 * reaches that screen through the activity field of its InvoiceConfirmDialogClickListener holder.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.SettingInvoiceInfoActivity;

public class InvoiceInfoClickListener implements View.OnClickListener {
    public final InvoiceConfirmDialogClickListener holder;

    public InvoiceInfoClickListener(InvoiceConfirmDialogClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SettingInvoiceInfoActivity.getInvoiceInfo(holder.activity).dismiss();
    }

}
