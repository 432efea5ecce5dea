/*
 * Confirming the decline notice reopens the agreement dialog, so a user who declines is led back
 * to the choice.
 */
package app.dialog;

import app.dialog2.SingleButtonDialog;

public class AgreementDeclineCallback implements SingleButtonDialog.SingleButtonCallback {
    public final AgreementPolicyView view;

    public AgreementDeclineCallback(AgreementPolicyView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.showAgreementDialog();
    }
}
