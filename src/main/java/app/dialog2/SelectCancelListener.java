/*
 * Cancel-button handler for SelectListDialog. It only dismisses the dialog; the selection callback
 * is never called on this path.
 */
package app.dialog2;

import android.view.View;

public class SelectCancelListener implements View.OnClickListener {
    public final SelectListDialog dialog;

    public SelectCancelListener(SelectListDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
