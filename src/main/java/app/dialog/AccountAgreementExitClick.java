/*
 * Declines the agreement by dismissing the dialog and then finishing its owner. The dialog's
 * context must be an Activity, or the cast throws.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class AccountAgreementExitClick implements View.OnClickListener {
    public final AccountAgreementDialog dialog;

    public AccountAgreementExitClick(AccountAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((Activity) AccountAgreementDialog.getOwnerContext(dialog)).finish();
    }
}
