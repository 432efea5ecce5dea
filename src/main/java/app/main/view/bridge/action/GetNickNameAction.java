/*
 * Bridge action that answers the page's callback with ConfigManager's nickname, quoted as a JS
 * string.
 */
package app.main.view.bridge.action;

import app.login.session.ConfigManager;
import app.main.view.bridge.JsAction;

/**
 * Answers the signed-in user's nickname.
 */
public class GetNickNameAction extends JsAction {
    @Override
    public void execute(String params) {
        callbackText(params, ConfigManager.getInstance().nickname);
    }
}
