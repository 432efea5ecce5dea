/*
 * Confirm callback for a tips dialog: it dismisses the dialog and then finishes the activity held
 * by the given DialogHost.
 */
package app.wallet.handlers;

import app.dialog2.TipsDialog;

public class BankCardDialogDismissListener implements TipsDialog.TipsConfirmCallback
{
    public final DialogHost dialogHost;

    public BankCardDialogDismissListener(DialogHost host)
    {
        dialogHost = host;
    }

    @Override
    public void onConfirm(TipsDialog dialog)
    {
        dialog.dismiss();
        dialogHost.activity.finish();
    }
}
