/*
 * Closes the license color dialog and, when a callback is set, passes it the selected color code:
 * 1 for blue or 2 for yellow.
 */
package app.dialog2;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final LicenseColorDialog dialog;

    public ConfirmClickListener(LicenseColorDialog dialog) {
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
