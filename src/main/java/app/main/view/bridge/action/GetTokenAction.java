package app.main.view.bridge.action;

import app.login.session.LoginSession;
import app.main.view.bridge.JsAction;

/**
 * Answers the platform access token, the one the app sends as "Authorization: token ...".
 */
public class GetTokenAction extends JsAction {
    @Override
    public void execute(String params) {
        callbackText(params, LoginSession.getInstance().refreshToken);
    }
}
