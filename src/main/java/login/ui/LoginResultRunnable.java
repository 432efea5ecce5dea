/*
 * Runnable for the UI thread that resets the login state of the activity held by its callback.
 */
package login.ui;

import com.rallenex.quick_login.ui.UnicomQuickLoginActivity;

/**
 * 登录返回结果
 */
public class LoginResultRunnable implements Runnable {
    public final LoginResultCallback callback;

    public LoginResultRunnable(LoginResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        UnicomQuickLoginActivity.resetLoginState(callback.activity);
    }
}
