/*
 * Click listener that finishes the WalletBankCardActivity it holds, whichever view was clicked.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.WalletBankCardActivity;

public class WalletBankCardCloseListener implements View.OnClickListener
{
    public final WalletBankCardActivity activity;

    public WalletBankCardCloseListener(WalletBankCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
