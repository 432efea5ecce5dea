package app.main.view.bridge.action;

import app.account.session.ApiConfig;
import app.main.view.bridge.JsAction;

/**
 * Answers the comment service's client id (COMMENT_CLIENT_ID).
 */
public class GetCommentClientIdAction extends JsAction {
    @Override
    public void execute(String params) {
        callbackText(params, ApiConfig.getInstance().commentClientId);
    }
}
