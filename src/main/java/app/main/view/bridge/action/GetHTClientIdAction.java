/*
 * Bridge action that answers the page's callback with ApiConfig's htClientId, quoted as a JS
 * string; null becomes empty.
 */
package app.main.view.bridge.action;

import app.account.session.ApiConfig;
import app.main.view.bridge.JsAction;

/**
 * Answers the platform client id (HT_CLIENT_ID).
 */
public class GetHTClientIdAction extends JsAction {
    @Override
    public void execute(String params) {
        callbackText(params, ApiConfig.getInstance().htClientId);
    }
}
