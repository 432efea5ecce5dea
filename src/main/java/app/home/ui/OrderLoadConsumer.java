/*
 * Handles an order query response on the main thread. It closes the progress dialog first. A
 * successful response stores the next-page link and shows the returned orders; otherwise an HTTP
 * error message is toasted and the view is updated with no new data.
 */
package app.home.ui;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;

public class OrderLoadConsumer implements Consumer<Response> {

    public final OrderListView view;

    public OrderLoadConsumer(OrderListView view) {
        this.view = view;
    }

    @Override
    public void accept(Response response) throws Exception {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Must run before showOrders, which reads this link to decide whether load-more is
            // enabled.
            OrderListView.setKeyword(view, LinkHeaderUtils.getNextPageLink(response));
            // 处理订单数据
            OrderListView.showOrders(view, (List) response.body());
        } else {
            try {
                // Reading the error body can throw IOException. It is only printed, so showOrders
                // below still resets the loading state.
                AppUtils.showToast(OrderListView.getHostContext(view), AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            OrderListView.showOrders(view, null);
        }
    }
}
