/*
 * Builds the app config JSON and passes its text to the page's callback in a single step.
 */
package app.parking.bridge.handler;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.action.GetAppConfigAction;

import org.json.JSONException;

/**
 * getAppConfig: answers the app's version and platform settings (JSON).
 */
public class AppConfigHandler implements MessageHandler {
    @Override
    public void handle(String data, ResponseCallback callBack) {
        try {
            callBack.respond(GetAppConfigAction.appConfig().toString());
        } catch (JSONException e) {
            // When building the config throws, only the stack trace is printed and the page gets
            // no answer.
            e.printStackTrace();
        }
    }
}
