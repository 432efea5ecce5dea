/*
 * Sends a type 11 order to activityOrderUrl in JSWebViewActivity; openOrderPage appends the
 * order's base id as the orderId query value.
 */
package park.biz.order;

import app.config.env.ServerUrls;
import app.parking.model2.OrderInfo;

import com.zaltelin.ui.JSWebViewActivity;
import com.zaltelin.ui.MyOrderListActivity;

/**
 * 活动订单（order_type 11）。
 */
public class Type11OrderPresenter extends OrderItemPresenter {

    public Type11OrderPresenter(MyOrderListActivity activity, OrderInfo orderInfo) {
        super(activity, orderInfo);
    }

    @Override
    public void openOrderWeb() {
        // Retry, the cancel prompt and cancel are not overridden, so each reopens this same page.
        openOrderPage(JSWebViewActivity.class, ServerUrls.instance.activityOrderUrl);
    }
}
