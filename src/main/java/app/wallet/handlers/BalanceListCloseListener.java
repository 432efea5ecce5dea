/*
 * Click listener that closes the balance list screen it was built with by calling finish,
 * whichever view was clicked.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.BalanceListActivity;

public class BalanceListCloseListener implements View.OnClickListener
{
    public final BalanceListActivity activity;

    public BalanceListCloseListener(BalanceListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0)
    {
        activity.finish();
    }
}
