/*
 * Runnable that disables the send-code button of WalletSettingFindPwdByMsgActivity. Because it
 * touches a view, it has to run on the UI thread.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.WalletSettingFindPwdByMsgActivity;

public class FindPwdButtonDisableTask implements Runnable
{

    public final WalletSettingFindPwdByMsgActivity activity;

    public FindPwdButtonDisableTask(WalletSettingFindPwdByMsgActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.sendCodeButton.setEnabled(false);
    }
}
