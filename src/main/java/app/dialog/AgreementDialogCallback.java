/*
 * Handles the agreement dialog's two buttons. Cancel closes the dialog and shows the decline
 * notice, whose confirm reopens the dialog. Sure closes it and calls onAgree on the view's
 * callback, if one was given.
 */
package app.dialog;

import app.boot.BootInitListener;
import app.dialog2.CustomContentDialog;

public class AgreementDialogCallback implements CustomContentDialog.CustomContentCallback {
    public final AgreementPolicyView view;

    public AgreementDialogCallback(AgreementPolicyView view) {
        this.view = view;
    }

    @Override
    public void onCancel() {
        AgreementPolicyView.dismissDialog(view);
        AgreementPolicyView.refreshDialog(view);
    }

    @Override
    public void onSure() {
        AgreementPolicyView.dismissDialog(view);
        if (AgreementPolicyView.getCallback(view) != null) {
            BootInitListener listener = (BootInitListener) AgreementPolicyView.getCallback(view);
            listener.onAgree();
        }
    }
}
