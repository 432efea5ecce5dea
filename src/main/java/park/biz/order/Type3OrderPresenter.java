/*
 * Sends a type 3 order to gasOrderUrl in JSWebViewActivity; retry, the cancel prompt and cancel
 * fall back to reopening that page.
 */
package park.biz.order;

import app.config.env.ServerUrls;
import app.parking.model2.OrderInfo;

import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MyOrderListActivity;

/**
 * 加油卡订单（order_type 3）。
 */
public class Type3OrderPresenter extends OrderItemPresenter {

    public Type3OrderPresenter(MyOrderListActivity activity, OrderInfo orderInfo) {
        super(activity, orderInfo);
    }

    @Override
    public void openOrderWeb() {
        // The order's base id is appended as ?orderId= by openOrderPage.
        openOrderPage(JSWebViewActivity.class, ServerUrls.instance.gasOrderUrl);
    }
}
