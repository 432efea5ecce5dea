/*
 * Load-more listener for the month card parking list. It marks the activity as loading more, then
 * reloads the parking list.
 */
package app.apollo.callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;

/**
 * 停车月卡 - 加载监听器，直接重新加载车场列表
 */

public class MonthCardServiceRefreshFinishListener implements OnLoadMoreListener {

    public final MonthCardServiceActivity activity;

    public MonthCardServiceRefreshFinishListener(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before loadParkingList, so it is already visible to the activity when
        // the load runs.
        MonthCardServiceActivity.setLoadingMore(activity, true);
        MonthCardServiceActivity.loadParkingList(activity);
    }
}
