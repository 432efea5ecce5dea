/*
 * Sends a type 2 order to orderInfoUrl in JSWebViewActivity; retry, the cancel prompt and cancel
 * fall back to reopening that page.
 */
package park.biz.order;

import app.config.env.ServerUrls;
import app.parking.model2.OrderInfo;

import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MyOrderListActivity;

/**
 * 车线订单（order_type 2）。
 */
public class Type2OrderPresenter extends OrderItemPresenter {

    public Type2OrderPresenter(MyOrderListActivity activity, OrderInfo orderInfo) {
        super(activity, orderInfo);
    }

    @Override
    public void openOrderWeb() {
        // The order's base id is appended as ?orderId= by openOrderPage.
        openOrderPage(JSWebViewActivity.class, ServerUrls.instance.orderInfoUrl);
    }
}
