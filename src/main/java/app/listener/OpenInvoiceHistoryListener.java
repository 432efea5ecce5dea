/*
 * Opens the invoice history screen from the invoice list on any click, using an explicit intent
 * with no extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zaltelin.ui.InvoiceHistoryActivity;
import com.zaltelin.ui.InvoiceListActivity;

public class OpenInvoiceHistoryListener implements View.OnClickListener {

    public final InvoiceListActivity activity;

    public OpenInvoiceHistoryListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InvoiceHistoryActivity.class);
        activity.startActivity(intent);
    }
}
