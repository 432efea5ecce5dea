/*
 * Pull-to-refresh listener for the month card parking screen that restarts the location permission
 * flow instead of loading directly. On the start, end and grant paths the permission callback
 * requests a location, and the location listener then loads the list.
 */
package app.apollo.callbacks;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.permission.PermissionConstants;
import app.util2.AppUtils;

/**
 * 停车月卡 - 刷新监听器
 */

public class MonthCardServiceRefreshListener implements OnRefreshListener {

    public final MonthCardServiceActivity activity;

    public MonthCardServiceRefreshListener(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 重新请求定位权限
        MonthCardServiceActivity.setRefreshing(activity, true);
        // Request code 1 and the location permission group are passed along with the activity's
        // permission callback.
        AppUtils.requestPermissionsWithCallback(activity, PermissionConstants.LOCATION, 1,
                MonthCardServiceActivity.getPermissionCallback(activity));
    }
}
