/*
 * Click handler that dismisses the Dialog it was given when that dialog's cancel button is tapped.
 */
package app.core.ui;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's cancel button: closes the dialog.
 */
public class CancelClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
