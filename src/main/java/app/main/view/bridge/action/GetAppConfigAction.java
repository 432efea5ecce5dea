/*
 * Bridge action that builds a JSON object from the shared ApiConfig and passes it to the callback
 * the page named.
 */
package app.main.view.bridge.action;

import app.account.session.ApiConfig;
import app.main.view.bridge.JsAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the app's version and platform settings as a JSON object.
 */
public class GetAppConfigAction extends JsAction {

    @Override
    public void execute(String params) throws JSONException {
        // The object's text is itself a JS expression, so it is passed unquoted.
        callback(params, appConfig().toString());
    }

    public static JSONObject appConfig() throws JSONException {
        ApiConfig config = ApiConfig.getInstance();
        JSONObject object = new JSONObject();
        object.put("packageName", config.packageName);
        object.put("appName", config.appName);
        object.put("versionName", config.versionName);
        object.put("versionCode", config.versionCode);
        object.put("serverVersion", config.serverVersion);
        object.put("platformId", config.platformId);
        // Always true here; it is not read from ApiConfig.
        object.put("isSupportWXPay", true);
        return object;
    }
}
