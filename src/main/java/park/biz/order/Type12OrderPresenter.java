/*
 * Maps a type 12 order to mdbyOrderInfoUrl, so its page and, through the inherited defaults, its
 * retry, cancel prompt and cancel all open there.
 */
package park.biz.order;

import app.config.env.ServerUrls;
import app.parking.model2.OrderInfo;

import com.zaltelin.ui.JsBridgeActivity;
import com.zaltelin.ui.MyOrderListActivity;

/**
 * mdby 订单（order_type 12）；同 MyOrderListActivity 一样，这类订单的页面在 JsBridgeActivity 里打开。
 */
public class Type12OrderPresenter extends OrderItemPresenter {

    public Type12OrderPresenter(MyOrderListActivity activity, OrderInfo orderInfo) {
        super(activity, orderInfo);
    }

    @Override
    public void openOrderWeb() {
        // openOrderPage builds the url as mdbyOrderInfoUrl + "?orderId=" + the base order id.
        openOrderPage(JsBridgeActivity.class, ServerUrls.instance.mdbyOrderInfoUrl);
    }
}
