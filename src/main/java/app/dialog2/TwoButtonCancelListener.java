/*
 * Cancel-button handler for TwoButtonDialog. It dismisses the dialog, then calls onCancel on its
 * callback only when that callback is non-null.
 */
package app.dialog2;

import android.view.View;

public class TwoButtonCancelListener implements View.OnClickListener {

    public final TwoButtonDialog dialog;

    public TwoButtonCancelListener(TwoButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (TwoButtonDialog.getCallback(dialog) != null) {
            TwoButtonDialog.getCallback(dialog).onCancel();
        }
    }
}
