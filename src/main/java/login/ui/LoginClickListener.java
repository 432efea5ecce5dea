/*
 * Handles the cancel click on the login screen. It reads the session's config at click time and,
 * when both the config and its callback exist, reports cancellation through that callback.
 */
package login.ui;

import android.view.View;

import app.operator.LoginCallback;
import app.quicklogin.carrier.AuthProvider;
import login.callback.LoginSession;

import com.rallenex.quick_login.ui.UnicomQuickLoginActivity;

/**登录界面点击取消，会执行LoginCallback的取消（cancelled）逻辑
 * UnicomQuickLoginActivity 中的取消点击
 */
public class LoginClickListener implements View.OnClickListener {

    public LoginClickListener(final UnicomQuickLoginActivity activity) {
    }

    @Override
    public void onClick(View v) {
// 读取当前会话中的配置
        AuthProvider config = LoginSession.getInstance().config;
        // A click that comes before any config is set does nothing.
        if (null == config) {
            return;
        }
        LoginCallback callback = config.callback;
        if (null != callback) {
            callback.onCancelled();
        }
    }
}
