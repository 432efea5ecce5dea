/*
 * Cancel callback that does nothing; the holder passed to its constructor is not stored.
 */
package app.listener;

import app.dialog2.ConfirmDialog;

public class EmptyDialogListener implements ConfirmDialog.CancelCallback {

    public EmptyDialogListener(CarInfoItemListener holder) {
    }

    @Override
    public void onCancel() {
    }
}
