/*
 * Click listener that first closes the given ImageTitleDialog, then runs ImageTitleDialog.reset on
 * it.
 */
package app.dialog;

import android.view.View;

public class AgreementDismissListener implements View.OnClickListener {
    public final ImageTitleDialog dialog;

    public AgreementDismissListener(ImageTitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImageTitleDialog.reset(dialog);
    }
}
