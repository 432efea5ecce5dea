/*
 * Cancel-button listener for DuplicateTextDialog: dismisses first, then calls onCancel on the
 * dialog's callback, skipping it when no callback was given.
 */
package app.dialog;

import android.view.View;

public class DuplicateTextCancelListener implements View.OnClickListener {

    public final DuplicateTextDialog dialog;

    public DuplicateTextCancelListener(DuplicateTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if(DuplicateTextDialog.getCallback(dialog) != null) {
            DuplicateTextDialog.getCallback(dialog).onCancel();
        }
    }
}
