package app.main.view.bridge.action;

import android.util.Log;

import app.main.view.bridge.JsAction;

/**
 * Writes the page's message to the log.
 */
public class LogAction extends JsAction {
    @Override
    public void execute(String params) {
        Log.i("JSWebView", parse(params).optString("message", String.valueOf(params)));
    }
}
