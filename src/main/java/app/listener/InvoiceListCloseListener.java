/*
 * Click listener that closes the invoice list screen by finishing the activity it holds.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.InvoiceListActivity;

public class InvoiceListCloseListener implements View.OnClickListener {
    public final InvoiceListActivity activity;

    public InvoiceListCloseListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
