/*
 * Tips-dialog confirm callback that only dismisses the dialog. The activity passed to the
 * constructor is not kept, so the screen stays open.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.WalletBankCardActivity;

import app.dialog2.TipsDialog;

public class WalletBankCardDialogDismissListener implements TipsDialog.TipsConfirmCallback
{
    public WalletBankCardDialogDismissListener(WalletBankCardActivity activity)
    {
    }

    @Override
    public void onConfirm(TipsDialog dialog)
    {
        dialog.dismiss();
    }
}
