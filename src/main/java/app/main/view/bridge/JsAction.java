package app.main.view.bridge;

import android.content.Context;

import com.zaltelin.ui.web.JSWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One command of the page's bridge. JSWebView makes a new instance for each call and runs
 * execute on a pool thread; work on views goes through runOnUiThread.
 * <p>
 * params is what the page passed: a JSON object, plain text, or nothing. A page that wants an
 * answer names its function in the "callback" key; the answer is handed to it as one argument.
 */
public abstract class JsAction {

    public JSWebView webView;

    /**
     * The command name as the page sent it.
     */
    public String action;

    public abstract void execute(String params) throws Exception;

    public Context getContext() {
        return JSWebView.getHostContext(webView);
    }

    public JsActionListener getListener() {
        return JSWebView.getActionListener(webView);
    }

    public void runOnUiThread(Runnable task) {
        webView.post(task);
    }

    /**
     * The params as a JSON object; plain text or nothing gives an empty one.
     */
    public static JSONObject parse(String params) {
        if (params != null && params.trim().startsWith("{")) {
            try {
                return new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    /**
     * Calls the page's callback function with value, a JS expression (a JSON object or a quoted
     * string). Nothing happens when the page named no callback.
     */
    public void callback(String params, final String value) {
        final String function = parse(params).optString("callback");
        if (function.length() > 0) {
            runOnUiThread(() -> webView.callJs(function, value));
        }
    }

    /**
     * Answers with a string; null is answered as "".
     */
    public void callbackText(String params, String text) {
        callback(params, JSONObject.quote(text == null ? "" : text));
    }
}
