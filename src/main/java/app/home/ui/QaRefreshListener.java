/*
 * On pull-to-refresh, marks the OrderListView as refreshing and calls loadOrders with a null
 * keyword instead of the stored one that load-more uses.
 */
package app.home.ui;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class QaRefreshListener implements OnRefreshListener {
    public final OrderListView presenter;

    public QaRefreshListener(OrderListView qa) {
        presenter = qa;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderListView.setRefreshing(presenter, true);
        presenter.loadOrders((String) null);
    }
}
