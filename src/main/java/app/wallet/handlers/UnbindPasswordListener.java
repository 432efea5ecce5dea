/*
 * Completion listener for the unbind screen's password layout. Once the layout reports a full
 * password, it passes the string straight to UnbindBankCardActivity.verifyPayPassword without
 * checking it.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.UnbindBankCardActivity;
import com.zaltelin.ui.wallet.preferences.PasswordLayout;

public class UnbindPasswordListener implements PasswordLayout.CompleteListener
{
    public final UnbindBankCardActivity activity;

    public UnbindPasswordListener(UnbindBankCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPasswordComplete(String password)
    {
        UnbindBankCardActivity.verifyPayPassword(activity, password);
    }
}
