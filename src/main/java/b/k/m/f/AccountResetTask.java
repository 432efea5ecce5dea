package b.k.m.f;

import app.util2.AppUtils;

import com.zaltelin.ui.passport.LoginActivity;

/**
 * Writes the new account's sign-in over the stored one (the auth_info record), off the main
 * thread.
 */
public class AccountResetTask implements Runnable {
    public final LoginActivity activity;

    public AccountResetTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.saveAuthInfo();
    }
}
