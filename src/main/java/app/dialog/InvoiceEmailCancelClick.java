/*
 * Closes the email dialog and, if a callback is set, calls its onCancel. The callback is cast to
 * ViewInvoiceCallback, so any other type throws.
 */
package app.dialog;

import android.view.View;

import app.listener.ViewInvoiceCallback;

public class InvoiceEmailCancelClick implements View.OnClickListener {
    public final EditTextDialog dialog;

    public InvoiceEmailCancelClick(EditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (EditTextDialog.getCallback(dialog) != null) {
            ViewInvoiceCallback callback = (ViewInvoiceCallback) EditTextDialog.getCallback(dialog);
            callback.onCancel();
        }
    }
}
