/*
 * Starts a month card reload on pull-to-refresh, using the layout's stored keyword, but only when
 * neither a load nor a refresh is in progress; load-more does nothing.
 */
package app.home.ui;

import com.zaltelin.ui.preferences.MonthCardLayout;
import com.zaltelin.ui.widget.draglist.DragListView;

public class MonthCardRefreshListener implements DragListView.DragListListener {
    public final MonthCardLayout monthCardLayout;

    public MonthCardRefreshListener(MonthCardLayout layout1) {
        monthCardLayout = layout1;
    }

    @Override
    public void onRefresh() {
        if (!MonthCardLayout.isLoading(monthCardLayout) && !MonthCardLayout.isRefreshing(monthCardLayout)) {
            // Setting refreshing before loadData keeps a second pull from starting a parallel
            // load.
            MonthCardLayout.setRefreshing(monthCardLayout, true);
            monthCardLayout.loadData(MonthCardLayout.getKeyword(monthCardLayout));
        }
    }

    @Override
    public void onLoadMore() {

    }
}
