package app.home.ui;

public class QaRefreshListener implements b.o.a.a.g.c_2 {
    public final OrderListView presenter;

    public QaRefreshListener(OrderListView qa) {
        presenter = qa;
    }

    @Override
    public void b(b.o.a.a.a.j refreshLayout) {
        OrderListView.setRefreshing(presenter, true);
        presenter.loadOrders((String) null);
    }
}
