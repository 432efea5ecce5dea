/*
 * Back button handler for the web screen: it steps back in the WebView history when there is
 * history to go back to, and finishes the activity otherwise.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.JSWebViewActivity;

public class JSWebViewBackClickListener implements View.OnClickListener {

    public final JSWebViewActivity activity;

    public JSWebViewBackClickListener(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JSWebViewActivity.getWebView(activity).getUrl();
        if (JSWebViewActivity.getWebView(activity) != null && JSWebViewActivity.getWebView(activity).canGoBack()) {
            JSWebViewActivity.getWebView(activity).goBack();
        } else {
            activity.finish();
        }
    }
}
