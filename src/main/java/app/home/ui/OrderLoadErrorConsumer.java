/*
 * Handles a failed order query. It closes the progress dialog, toasts a message built from the
 * throwable, and calls showOrders with null, so existing orders stay while the refresh state is
 * reset.
 */
package app.home.ui;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class OrderLoadErrorConsumer implements Consumer<Throwable> {

    public final OrderListView view;

    public OrderLoadErrorConsumer(OrderListView view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(OrderListView.getHostContext(view), AppUtils.errorMessage(throwable));
        OrderListView.showOrders(view, null);
    }
}
