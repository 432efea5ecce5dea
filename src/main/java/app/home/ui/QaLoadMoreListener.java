/*
 * On load-more, marks the OrderListView as loading more and calls loadOrders with its stored
 * keyword, whereas refresh passes null.
 */
package app.home.ui;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class QaLoadMoreListener implements OnLoadMoreListener {
    public final OrderListView presenter;

    public QaLoadMoreListener(OrderListView qa) {
        presenter = qa;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OrderListView.setLoadingMore(presenter, true);
        presenter.loadOrders(OrderListView.getKeyword(presenter));
    }
}
