/*
 * Sure-button listener for DuplicateTextDialog: closes the dialog, then reports the choice through
 * onSure only if a callback was supplied.
 */
package app.dialog;

import android.view.View;

public class DuplicateTextSureListener implements View.OnClickListener {
    public final DuplicateTextDialog dialog;

    public DuplicateTextSureListener(DuplicateTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if(DuplicateTextDialog.getCallback(dialog) != null) {
            DuplicateTextDialog.getCallback(dialog).onSure();
        }
    }
}
