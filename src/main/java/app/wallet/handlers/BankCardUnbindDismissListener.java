/*
 * On confirm, this tips-dialog callback dismisses the dialog and then calls finish on the
 * DialogHost's activity.
 */
package app.wallet.handlers;

import app.dialog2.TipsDialog;

public class BankCardUnbindDismissListener implements TipsDialog.TipsConfirmCallback
{
    public final DialogHost dialogHost;

    public BankCardUnbindDismissListener(DialogHost host)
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
