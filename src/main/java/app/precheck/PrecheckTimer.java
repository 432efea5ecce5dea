/*
 * Countdown of the given length whose once-a-second ticks do nothing and whose end dispatches
 * failure with empty strings.
 */
package app.precheck;

import android.os.CountDownTimer;

public final class PrecheckTimer extends CountDownTimer
{
    public PrecheckTimer(int millis)
    {
        super(millis, 1000);
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {

    }

    @Override
    public final void onFinish()
    {
        ResultDispatcher.instance().dispatchFailure("", "");
    }
}
