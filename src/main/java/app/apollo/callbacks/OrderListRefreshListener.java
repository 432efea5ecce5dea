/*
 * Handles pull-to-refresh on the in-road month-card order list screen by setting the activity's
 * pull-refresh flag and then reloading the order list.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新监听器
 */
public class OrderListRefreshListener implements OnRefreshListener {
    private final InRoadMonthCardOrderListActivity activity;

    public OrderListRefreshListener(InRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag is raised before the load so loadOrderList already sees it.
        InRoadMonthCardOrderListActivity.setPullRefresh(this.activity, true);
        InRoadMonthCardOrderListActivity.loadOrderList(this.activity);
    }
}
