package app.main.view.bridge.action;

import app.login.LoginNavigator;
import app.main.view.bridge.JsAction;

/**
 * Opens the login screen. After a login the page is reloaded (JSWebViewReloadReceiver).
 */
public class StartLoginAction extends JsAction {
    @Override
    public void execute(String params) {
        runOnUiThread(() -> LoginNavigator.getInstance().startLogin(getContext()));
    }
}
