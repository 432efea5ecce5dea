/*
 * Holds login state that listeners and callbacks share through a single instance, created on the
 * first getInstance call. The config, callback and activity fields are plain mutable fields that
 * other classes set, and that readers pick up at the time they use them.
 */
package login.callback;

import app.quicklogin.carrier.UnicomAuthProvider;
import auth.callback.ResultCallback;

import com.rallenex.quick_login.ui.UnicomQuickLoginActivity;

/**
 * 一键登录sdk中 会话桥梁
 */
public class LoginSession {

    public static LoginSession instance;

    public static LoginSession getInstance() {
        if(null == instance) {
            synchronized(LoginSession.class) {
                if(null == instance) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }

    public UnicomAuthProvider config;

    public ResultCallback callback;

    public UnicomQuickLoginActivity activity;

}
