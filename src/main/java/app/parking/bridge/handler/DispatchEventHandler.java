package app.parking.bridge.handler;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.account.session.ApiConfig;
import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.JsAction;
import app.util2.AppUtils;

/**
 * dispatchevent: passes the page's event (the "event" of a JSON data, or the data itself) to the
 * app as the local broadcast "&lt;package&gt;.&lt;event&gt;", e.g. "identity" refreshes the home
 * screen (BroadcastActions).
 */
public class DispatchEventHandler implements MessageHandler {
    @Override
    public void handle(String data, ResponseCallback callBack) {
        String event = JsAction.parse(data).optString("event", data);
        if (AppUtils.isValidText(event)) {
            Intent intent = new Intent(ApiConfig.getInstance().packageName + "." + event);
            LocalBroadcastManager.getInstance(ApiConfig.getInstance().appContext).sendBroadcast(intent);
        }
    }
}
