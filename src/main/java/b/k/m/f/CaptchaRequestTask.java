package b.k.m.f;

import com.zaltelin.R;
import com.zaltelin.ui.passport.LoginActivity;

/**
 * The countdown is over: the code button asks for a new code again.
 */
public class CaptchaRequestTask implements Runnable {
    public final LoginActivity activity;

    public CaptchaRequestTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getCodeButton.setEnabled(true);
        activity.getCodeButton.setText(R.string.login_get_code_again);
    }
}
