package park.biz.order;

import android.content.Intent;

import app.parking.model2.OrderInfo;

import com.zaltelin.ui.MyOrderListActivity;

/**
 * What the order list does with one order, by order type (CommonUtils.createOrderPresenter). Each
 * type opens its own order page; unless a type overrides them, paying and cancelling are done on
 * that page too.
 */
public abstract class OrderItemPresenter {
    public final MyOrderListActivity activity;
    public final OrderInfo orderInfo;

    public OrderItemPresenter(MyOrderListActivity activity, OrderInfo orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    /**
     * Opens the order's page.
     */
    public abstract void openOrderWeb();

    /**
     * Opens the order's page again, to pay the order there.
     */
    public void openOrderWebRetry() {
        openOrderWeb();
    }

    public void showCancelConfirm() {
        openOrderWeb();
    }

    public void cancelOrder() {
        openOrderWeb();
    }

    /**
     * Starts the web screen with the page url and the order id as its orderId query value.
     */
    public void openOrderPage(Class<?> screen, String pageUrl) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("loadUrl", pageUrl + "?orderId=" + orderInfo.getBaseOrderId());
        activity.startActivity(intent);
    }
}
