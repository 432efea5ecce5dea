/*
 * Moves handling of a login result onto the activity's UI thread, where a runnable resets the
 * activity's login state.
 */
package login.ui;

import auth.callback.ResultCallback;

import com.rallenex.quick_login.ui.UnicomQuickLoginActivity;

/**
 * 登录结果回调
 */
public class LoginResultCallback implements ResultCallback {
    public final UnicomQuickLoginActivity activity;

    public LoginResultCallback(UnicomQuickLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 回调
     *
     * @param result 结果
     */
    @Override
    public void onResult(String result) {
        // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
        // queues it there.
        activity.runOnUiThread(new LoginResultRunnable(LoginResultCallback.this));
    }
}
