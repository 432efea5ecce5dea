/*
 * Handles the lone confirm button of the license color dialog: it closes the dialog and, if a
 * callback is set, reports the selected color code.
 */
package app.dialog2;

import android.view.View;

public class SingleConfirmClickListener implements View.OnClickListener {

    public final LicenseColorDialog dialog;

    public SingleConfirmClickListener(LicenseColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (LicenseColorDialog.getListener(dialog) != null) {
            LicenseColorDialog.getListener(dialog).onColorConfirmed(LicenseColorDialog.getSelectedColor(dialog));
        }
    }
}
