/*
 * Close-button handler for LoadingDialog. It cancels rather than dismisses, so any
 * OnCancelListener set on the dialog also runs.
 */
package app.dialog2;

import android.view.View;

public class LoadingCancelListener implements View.OnClickListener {

    public final LoadingDialog dialog;

    public LoadingCancelListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
