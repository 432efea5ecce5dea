/*
 * Click listener that finishes the ConfirmPayPwdActivity it holds, ignoring which view was
 * clicked.
 */
package app.wallet.handlers;

import android.view.View;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;

public class ConfirmPayPwdCloseListener implements View.OnClickListener
{
    public final ConfirmPayPwdActivity activity;

    public ConfirmPayPwdCloseListener(ConfirmPayPwdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
