/*
 * Takes a message out of the page's data and shows it as a toast; the page gets no answer.
 */
package app.parking.bridge.handler;

import android.app.Activity;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.JsAction;
import app.util2.AppUtils;

/**
 * showToast: shows the "message" of a JSON data, or the data text itself.
 */
public class ToastHandler implements MessageHandler {
    public final Activity activity;

    public ToastHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        // Without a "message" field the raw data string is shown instead, and text that
        // isValidText rejects shows nothing.
        String message = JsAction.parse(data).optString("message", data);
        if (AppUtils.isValidText(message)) {
            AppUtils.showToast(activity, message);
        }
    }
}
