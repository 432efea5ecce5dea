package b.k.m.f;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * Counts the screen's countdown down once a second, showing each value on the code button; at 0
 * a new code may be asked for. The close button ends it by setting the countdown to 0, leaving the
 * screen interrupts it.
 */
public class CountdownTask implements Runnable {
    public final LoginActivity activity;

    public CountdownTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (activity.countdown > 0) {
                activity.updateCountdown(activity.countdown);
                Thread.sleep(1000);
                activity.countdown--;
            }
            activity.requestCaptchaOnUi();
        } catch (InterruptedException e) {
            // the screen is gone
        }
    }
}
