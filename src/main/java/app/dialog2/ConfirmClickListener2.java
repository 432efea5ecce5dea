/*
 * Sure-button handler for ConfirmDialog. It dismisses the dialog first, then runs the dialog's
 * sure callback only when one was supplied.
 */
package app.dialog2;

import android.view.View;

public class ConfirmClickListener2 implements View.OnClickListener {

    public final ConfirmDialog dialog;

    public ConfirmClickListener2(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The sure callback can be null, because every constructor accepts it as a plain argument.
        if (ConfirmDialog.getSureCallback(dialog) != null) {
            ConfirmDialog.getSureCallback(dialog).onSure();
        }
    }
}
