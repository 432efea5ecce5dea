/*
 * Handles a failed in-road order list request by starting a new order-list load and showing a
 * toast that describes the error.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 加载发生错误
 */
public class OrderListErrorHandler implements Consumer {
    private final InRoadMonthCardOrderListActivity activity;

    public OrderListErrorHandler(InRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        InRoadMonthCardOrderListActivity.loadOrderList(this.activity);
        // The text comes from LinkHeaderUtils.describeError, unlike the other handlers here, which
        // use AppUtils.errorMessage.
        AppUtils.showToast(this.activity, LinkHeaderUtils.describeError(error));
    }
}
