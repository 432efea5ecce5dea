/*
 * Handles the pull-to-refresh gesture on the Apollo order list screen by raising the activity's
 * pull-refresh flag and then reloading the order list.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新监听器
 */
public class ApolloOrderListRefreshListener implements OnRefreshListener {
    private final ApolloInRoadMonthCardOrderListActivity activity;

    public ApolloOrderListRefreshListener(ApolloInRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag is set before the load so it is already in place when loadOrderList runs.
        ApolloInRoadMonthCardOrderListActivity.setPullRefresh(this.activity, true);
        ApolloInRoadMonthCardOrderListActivity.loadOrderList(this.activity);
    }
}
