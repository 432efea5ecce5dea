/*
 * Opens WebViewActivity from the invoice list on click, passing the integer 4 under the loadUrl
 * extra.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;
import com.zaltelin.ui.web.WebViewActivity;

public class OpenWebViewListener implements View.OnClickListener {

    public final InvoiceListActivity activity;

    public OpenWebViewListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The extra is stored as an int, not a URL string, so the receiver has to read it as an
        // int.
        intent.putExtra("loadUrl", 4);
        activity.startActivity(intent);
    }
}
