/*
 * Sure-button listener that dismisses its SecurityCodeTipsDialog and then calls
 * SecurityCodeTipsDialog.onSure with it.
 */
package app.dialog;

import android.view.View;

public class SecurityCodeSureListener implements View.OnClickListener {

    public final SecurityCodeTipsDialog dialog;

    public SecurityCodeSureListener(SecurityCodeTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SecurityCodeTipsDialog.onSure(dialog);
    }
}
