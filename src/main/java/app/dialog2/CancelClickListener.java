/*
 * Closes the license color dialog and, when a callback is set, reports the cancel with the clicked
 * view.
 */
package app.dialog2;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final LicenseColorDialog dialog;

    public CancelClickListener(LicenseColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (LicenseColorDialog.getListener(dialog) != null) {
            LicenseColorDialog.getListener(dialog).onCancel(view);
        }
    }
}
