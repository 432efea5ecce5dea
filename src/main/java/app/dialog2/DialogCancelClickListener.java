package app.dialog2;

import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener {

    public final SingleButtonDialog dialog;

    public DialogCancelClickListener(SingleButtonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, then calls onConfirm only when a callback is set.
        dialog.dismiss();
        if (SingleButtonDialog.getCallback(dialog) != null) {
            SingleButtonDialog.getCallback(dialog).onConfirm();
        }
    }
}
