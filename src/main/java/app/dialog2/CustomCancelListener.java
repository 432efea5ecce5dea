/*
 * Cancel-button handler for CustomContentDialog. It dismisses the dialog, then calls onCancel on
 * the shared callback only when that callback is non-null.
 */
package app.dialog2;

import android.view.View;

public class CustomCancelListener implements View.OnClickListener {

    public final CustomContentDialog dialog;

    public CustomCancelListener(CustomContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (CustomContentDialog.getCallback(dialog) != null) {
            CustomContentDialog.getCallback(dialog).onCancel();
        }
    }
}
