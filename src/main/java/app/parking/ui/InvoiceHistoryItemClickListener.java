package app.parking.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaltelin.ui.InvoiceDetailActivity;
import com.zaltelin.ui.InvoiceHistoryActivity;

/**
 * A tap on an application in the invoice history opens it (InvoiceDetailActivity, with the
 * application's "invoiceApplyId" extra). Positions count the list's pull header.
 */
public class InvoiceHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final InvoiceHistoryActivity activity;

    public InvoiceHistoryItemClickListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - ((ListView) parent).getHeaderViewsCount();
        if (index >= 0 && index < activity.invoiceApplies.size()) {
            Intent intent = new Intent(activity, InvoiceDetailActivity.class);
            intent.putExtra("invoiceApplyId", activity.invoiceApplies.get(index).getInvoiceApplyId());
            activity.startActivity(intent);
        }
    }
}
