/*
 * Sure-button handler for TwoButtonDialog. It dismisses the dialog, then calls onSure on its
 * callback only when that callback is non-null.
 */
package app.dialog2;

import android.view.View;

public class TwoButtonSureListener implements View.OnClickListener {

    public final TwoButtonDialog dialog;

    public TwoButtonSureListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (TwoButtonDialog.getCallback(dialog) != null) {
            TwoButtonDialog.getCallback(dialog).onSure();
        }
    }
}
