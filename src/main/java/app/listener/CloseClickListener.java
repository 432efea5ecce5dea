/*
 * Closes the invoice history screen: a click on the view this listener is set on finishes the held
 * activity.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.InvoiceHistoryActivity;

public class CloseClickListener implements View.OnClickListener {
    public final InvoiceHistoryActivity activity;
    public CloseClickListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
