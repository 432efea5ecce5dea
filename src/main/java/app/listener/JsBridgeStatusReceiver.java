/*
 * Broadcast receiver that, for any broadcast it receives, answers the JS bridge screen's login
 * handler callback with an empty response when a handler is set; the intent's contents are
 * ignored.
 */
package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.JsBridgeActivity;

public class JsBridgeStatusReceiver extends BroadcastReceiver {

    public final JsBridgeActivity activity;

    public JsBridgeStatusReceiver(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JsBridgeActivity.getLoginHandler(activity) != null) {
            JsBridgeActivity.getLoginHandler(activity).callback.respond("");
        }
    }
}
