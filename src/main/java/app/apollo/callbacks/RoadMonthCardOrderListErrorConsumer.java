/*
 * Error consumer for the order list requests. It shows the empty state, then toasts a description
 * of the throwable from LinkHeaderUtils.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 买停车月卡 - 订单列表页 请求错误回调
 */

public class RoadMonthCardOrderListErrorConsumer implements Consumer {

    public final ApolloInRoadMonthCardOrderListActivity activity;

    public RoadMonthCardOrderListErrorConsumer(ApolloInRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // Unlike the submit consumers, this one touches no progress dialog. It only switches the
        // list to its empty state.
        ApolloInRoadMonthCardOrderListActivity.showEmptyState(activity);
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
