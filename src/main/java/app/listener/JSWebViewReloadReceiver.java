/*
 * Broadcast receiver that reloads the web screen's WebView on any intent it receives; the intent's
 * action and extras are not read.
 */
package app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltelin.ui.JSWebViewActivity;

public class JSWebViewReloadReceiver extends BroadcastReceiver {

    public final JSWebViewActivity activity;

    public JSWebViewReloadReceiver(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        JSWebViewActivity.getWebView(activity).reload();
    }
}
