/*
 * Click listener that dismisses its ImageTitleDialog and then passes the same dialog to
 * ImageTitleDialog.reset.
 */
package app.dialog;

import android.view.View;

public class AgreementDismissAltListener implements View.OnClickListener {
    public final ImageTitleDialog dialog;

    public AgreementDismissAltListener(ImageTitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ImageTitleDialog.reset(dialog);
    }
}
