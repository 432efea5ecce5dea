/*
 * Reacts to a failed order-list request on the Apollo month-card order list screen by starting a
 * fresh order-list load for the same activity, without showing any message.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;

import io.reactivex.functions.Consumer;

/**
 * 请求发生错误
 */
public class ApolloOrderListErrorHandler implements Consumer {
    private final ApolloInRoadMonthCardOrderListActivity activity;

    public ApolloOrderListErrorHandler(ApolloInRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        ApolloInRoadMonthCardOrderListActivity.loadOrderList(this.activity);
    }
}
