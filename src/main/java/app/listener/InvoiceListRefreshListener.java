/*
 * Pull-to-refresh and load-more on the invoice list both start the same fetch with the activity's
 * current keyword. The activity's loading flag guards the fetch.
 */
package app.listener;

import com.zaltelin.ui.InvoiceListActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

public class InvoiceListRefreshListener implements DragListView.RefreshListener {
    public final InvoiceListActivity activity;


    public InvoiceListRefreshListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A refresh that arrives while a fetch is running is dropped. The flag has to be cleared
        // when the fetch ends, or every later refresh returns here.
        if (InvoiceListActivity.isLoading(activity)) {
            return;
        }
        InvoiceListActivity.setLoading(activity, true);
        InvoiceListActivity.fetchOrders(activity, InvoiceListActivity.getKeyword(activity));
    }

    @Override
    public void onLoadMore() {
        // Load-more requests no separate page here. It repeats the refresh with the same keyword.
        onRefresh();
    }
}
