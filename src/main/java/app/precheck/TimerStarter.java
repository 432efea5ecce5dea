/*
 * Creates a PrecheckTimer lasting AppConfig.timeout() milliseconds, stores it in the session's
 * timer field in place of any earlier timer, and starts it.
 */
package app.precheck;

import app.config.AppConfig;

public final class TimerStarter implements Runnable
{

    public PrecheckSession session;

    public TimerStarter(PrecheckSession session)
    {
        this.session = session;
    }

    @Override
    public final void run()
    {
        session.timer = new PrecheckTimer(AppConfig.timeout());
        session.timer.start();
    }
}
