/*
 * Confirm callback for the description dialog opened by ServiceActionClickListener; confirming
 * only dismisses that dialog.
 */
package app.ui.adapter;

import app.dialog2.TipsDialog;

public class DismissDialogListener implements TipsDialog.TipsConfirmCallback {

    public DismissDialogListener(ServiceActionClickListener acservice) {
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
