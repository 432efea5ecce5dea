package app.main.view.bridge.action;

import app.main.view.bridge.JsAction;
import app.util2.AppUtils;

/**
 * Shows a toast: the "message" of a JSON params, or the params text itself.
 */
public class ShowToastAction extends JsAction {
    @Override
    public void execute(String params) {
        final String message = parse(params).optString("message", params);
        if (AppUtils.isValidText(message)) {
            runOnUiThread(() -> AppUtils.showToast(getContext(), message));
        }
    }
}
