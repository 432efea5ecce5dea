/*
 * Back-button listener for DeveloperDialog; a click only dismisses the dialog it was built with.
 */
package app.dialog;

import android.view.View;

public class DeveloperCloseListener implements View.OnClickListener {
    public final DeveloperDialog dialog;

    public DeveloperCloseListener(DeveloperDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
