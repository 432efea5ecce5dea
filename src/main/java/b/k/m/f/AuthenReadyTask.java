package b.k.m.f;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * Loads the slider page again once it can be reached.
 */
public class AuthenReadyTask implements Runnable {
    public final LoginActivity activity;

    public AuthenReadyTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.reloadAliAuthen();
        }
    }
}
