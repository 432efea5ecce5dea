package app.park.ui;

import app.parking.model2.OrderInfo;
import app.ui.adapter.OrderListAdapter;
import app.util.CommonUtils;
import park.biz.order.OrderItemPresenter;

import com.zaltelin.ui.MyOrderListActivity;

/**
 * Hands a tapped order to the presenter of its order type. Opening an order's page marks the list
 * for a reload, so it shows the order's new state when the user comes back.
 */
public class MyOrderListOrderCallback implements OrderListAdapter.OnOrderActionListener {

    public final MyOrderListActivity activity;

    public MyOrderListOrderCallback(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderClick(OrderInfo order) {
        OrderItemPresenter presenter = CommonUtils.createOrderPresenter(activity, order);
        if (presenter != null) {
            MyOrderListActivity.setNeedsRefresh(activity, true);
            presenter.openOrderWeb();
        }
    }

    @Override
    public void onPayClick(OrderInfo order) {
        OrderItemPresenter presenter = CommonUtils.createOrderPresenter(activity, order);
        if (presenter != null) {
            MyOrderListActivity.setNeedsRefresh(activity, true);
            presenter.openOrderWebRetry();
        }
    }

    @Override
    public void onCancelClick(OrderInfo order) {
        OrderItemPresenter presenter = CommonUtils.createOrderPresenter(activity, order);
        if (presenter != null) {
            presenter.showCancelConfirm();
        }
    }
}
