package app.main.view.bridge.action;

import app.login.session.ConfigManager;
import app.main.view.bridge.JsAction;

/**
 * Answers the passport token, the one the app sends as "X-UU-TOKEN: token ...".
 */
public class GetUUTokenAction extends JsAction {
    @Override
    public void execute(String params) {
        callbackText(params, ConfigManager.getInstance().token);
    }
}
