/*
 * Runnable that counts the activity's shared seconds field down once per second, asking the
 * activity to show each value and calling onCountdownFinished at zero. Thread.sleep blocks, so it
 * is meant for a background thread.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.WalletSettingFindPwdByMsgActivity;

public class FindPwdCountdownTask implements Runnable
{
    public final WalletSettingFindPwdByMsgActivity activity;

    public FindPwdCountdownTask(WalletSettingFindPwdByMsgActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.prepareCountdown();
        // Starting from 3, the loop shows 3, 2 and 1 and leaves with seconds at 0. An interrupt
        // only prints the trace and the count continues.
        while (activity.seconds > 0)
        {
            activity.showSeconds(activity.seconds);
            try
            {
                Thread.sleep(1000);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            activity.seconds--;
        }

        if (activity.seconds <= 0)
        {
            activity.onCountdownFinished();
        }
    }
}
