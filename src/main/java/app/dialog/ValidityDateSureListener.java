/*
 * Sure-button listener that closes its ValidityDateTipsDialog, then passes it to
 * ValidityDateTipsDialog.onSure.
 */
package app.dialog;

import android.view.View;

public class ValidityDateSureListener implements View.OnClickListener {

    public final ValidityDateTipsDialog dialog;

    public ValidityDateSureListener(ValidityDateTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ValidityDateTipsDialog.onSure(dialog);
    }
}
