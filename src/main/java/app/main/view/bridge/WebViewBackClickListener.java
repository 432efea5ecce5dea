package app.main.view.bridge;

import android.view.View;

import com.zaltelin.ui.web.WebViewActivity;

public class WebViewBackClickListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Steps back through the page history first; the activity closes when there is no earlier
     * page.
     */
    @Override
    public void onClick(View v) {
        if (WebViewActivity.getWebView(activity) != null && WebViewActivity.getWebView(activity).canGoBack()) {
            WebViewActivity.getWebView(activity).goBack();
        } else {
            activity.finish();
        }
    }
}
