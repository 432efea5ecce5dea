/*
 * Stores the page's callback for a later answer, then starts the login screen from this activity.
 */
package app.parking.bridge.handler;

import com.zaltelin.ui.JsBridgeActivity;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.login.LoginNavigator;

/**
 * startLogin: opens the login screen; after a login JsBridgeStatusReceiver answers through
 * callback.
 */
public class LoginHandler implements MessageHandler {
    public final JsBridgeActivity activity;
    /**
     * Replaced on each call, so only the callback of the latest startLogin call is kept for the
     * answer.
     */
    public ResponseCallback callback;

    public LoginHandler(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        this.callback = callBack;
        LoginNavigator.getInstance().startLogin(activity);
    }
}
