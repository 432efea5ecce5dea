/*
 * Click handler that only dismisses the given account agreement dialog and leaves its owning
 * activity running.
 */
package app.dialog;

import android.view.View;

public class AccountAgreementCloseClick implements View.OnClickListener {
    public final AccountAgreementDialog dialog;

    public AccountAgreementCloseClick(AccountAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
