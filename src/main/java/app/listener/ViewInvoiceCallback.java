/*
 * Edit-text dialog callback for the invoice detail screen whose confirm does nothing. It also
 * gives InvoiceDetailErrorConsumer the activity on which its toast is shown.
 */
package app.listener;

import com.zaltelin.ui.ViewInvoiceDetailActivity;

import app.dialog.EditTextDialog;

public class ViewInvoiceCallback implements EditTextDialog.EditTextCallback {
    public final ViewInvoiceDetailActivity activity;

    public ViewInvoiceCallback(ViewInvoiceDetailActivity viewInvoiceDetailActivity) {
        this.activity = viewInvoiceDetailActivity;
    }

    @Override
    public void onConfirm()
    {
    }

    /** Cancelling the dialog has no effect either. */
    public void onCancel() {
    }
}
