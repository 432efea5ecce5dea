/*
 * Click listener that calls finish on the UnbindBankCardActivity it was built with, whichever view
 * was clicked.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.UnbindBankCardActivity;

public class UnbindBankCardCloseListener implements View.OnClickListener
{
    public final UnbindBankCardActivity activity;

    public UnbindBankCardCloseListener(UnbindBankCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
