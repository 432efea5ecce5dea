package app.home.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: loads the first page again, which replaces the list.
 */
public class OrderRefreshListener implements OnRefreshListener {

    public final OrderListView view;

    public OrderRefreshListener(OrderListView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderListView.setRefreshing(view, true);
        view.loadOrders(null);
    }
}
