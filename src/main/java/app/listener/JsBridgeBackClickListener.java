/*
 * Back-button listener for the bridge web page. It steps back through the web view's history while
 * any history exists, and finishes the activity only when the view is null or has no page to go
 * back to.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.JsBridgeActivity;

public class JsBridgeBackClickListener implements View.OnClickListener {
    public final JsBridgeActivity activity;

    public JsBridgeBackClickListener(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (JsBridgeActivity.getBridgeWebView(activity) != null
                && JsBridgeActivity.getBridgeWebView(activity).canGoBack()) {
            JsBridgeActivity.getBridgeWebView(activity).goBack();
        } else {
            activity.finish();
        }
    }
}
