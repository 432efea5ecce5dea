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
        if (InvoiceListActivity.isLoading(activity)) {
            return;
        }
        InvoiceListActivity.setCurrentPage(activity, InvoiceListActivity.getCurrentPage(activity));
        InvoiceListActivity.requestInvoices(activity, true);
    }

    @Override
    public void onLoadMore() {

    }
}
