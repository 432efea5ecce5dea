/*
 * Runnable that writes a fixed seconds value as the send-code button's text. The value is captured
 * in a final field, so each posted instance shows the count it was created with, even if the
 * activity's counter has moved on.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.WalletSettingFindPwdByMsgActivity;

public class FindPwdCountdownTextTask implements Runnable
{

    public final WalletSettingFindPwdByMsgActivity activity;
    public final int seconds;

    public FindPwdCountdownTextTask(WalletSettingFindPwdByMsgActivity activity,
                                    int seconds)
    {
        this.activity = activity;
        this.seconds = seconds;
    }

    @Override
    public void run()
    {
        activity.sendCodeButton.setText(seconds + "");
    }
}
