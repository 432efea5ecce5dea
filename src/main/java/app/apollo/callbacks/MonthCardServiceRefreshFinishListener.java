package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceActivity;

/**
 * 停车月卡 - 加载监听器，直接重新加载车场列表
 */

public class MonthCardServiceRefreshFinishListener implements b.o.a.a.g.a_2 {

    public final MonthCardServiceActivity activity;

    public MonthCardServiceRefreshFinishListener(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.o.a.a.a.j refreshLayout) {
        MonthCardServiceActivity.setRefreshing(activity, true);
        MonthCardServiceActivity.loadParkingList(activity);
    }
}
