package app.home.ui;

public class QaLoadMoreListener implements b.o.a.a.g.a_2 {
    public final OrderListView presenter;

    public QaLoadMoreListener(OrderListView qa) {
        presenter = qa;
    }

    @Override
    public void a(b.o.a.a.a.j refreshLayout) {
        OrderListView.setLoadingMore(presenter, true);
        presenter.loadOrders(OrderListView.getKeyword(presenter));
    }
}
