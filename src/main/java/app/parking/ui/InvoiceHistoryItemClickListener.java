package app.parking.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zaltelin.ui.InvoiceHistoryActivity;

/**
 * Tapping an invoice application is to open its detail (InvoiceDetailActivity with the
 * application's "invoiceApplyId" extra). That screen comes with its area's issue; until it
 * compiles, a tap does nothing.
 */
public class InvoiceHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final InvoiceHistoryActivity activity;

    public InvoiceHistoryItemClickListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
