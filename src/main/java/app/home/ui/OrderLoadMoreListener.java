package app.home.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more: asks for the page that the last response linked to, which is appended.
 */
public class OrderLoadMoreListener implements OnLoadMoreListener {

    public final OrderListView view;

    public OrderLoadMoreListener(OrderListView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OrderListView.setLoadingMore(view, true);
        view.loadOrders(OrderListView.getKeyword(view));
    }
}
