/*
 * Opens the web view screen, passing the URL held by UrlConstants.instance as the "loadUrl" extra.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.main.config.url.UrlConstants;

import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.preferences.HomeLayout;

public class WebViewClickListener implements View.OnClickListener {

    public final Context context;

    public WebViewClickListener(HomeLayout layout, Context context){
        this.context = context;
    }

    public void onClick(View v) {
        Intent intent = new Intent(context, JSWebViewActivity.class);
        // The URL is read at click time, so each click uses the value held at that moment.
        intent.putExtra("loadUrl", UrlConstants.instance.url);
        context.startActivity(intent);
    }
}
