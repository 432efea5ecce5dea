package app.parking.ui;

import com.zaltelin.ui.InvoiceHistoryActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

/**
 * Asks for the next page of invoice applications at the stored cursor, unless one is loading.
 */
public class InvoiceHistoryDragListener implements DragListView.DragListListener {
    public final InvoiceHistoryActivity activity;

    public InvoiceHistoryDragListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        if (activity.loading) {
            return;
        }
        activity.loading = true;
        InvoiceHistoryActivity.fetchInvoices(activity, InvoiceHistoryActivity.getKeyword(activity));
    }
}
