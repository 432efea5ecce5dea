package b.k.m.f;

import com.zaltelin.R;
import com.zaltelin.ui.passport.LoginActivity;

/**
 * Shows the seconds left before a new code may be asked for; the code button stays off meanwhile.
 */
public class UpdateCountdownTask implements Runnable {
    public final LoginActivity activity;
    public final int seconds;

    public UpdateCountdownTask(LoginActivity activity, int seconds) {
        this.activity = activity;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        activity.getCodeButton.setEnabled(false);
        activity.getCodeButton.setText(activity.getString(R.string.login_countdown, seconds));
    }
}
