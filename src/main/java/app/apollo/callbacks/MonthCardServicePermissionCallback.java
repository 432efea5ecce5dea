/*
 * Permission callback for the location request on the month card parking screen. Start, end and
 * grant each launch a one-shot location whose result goes to the activity's result listener.
 * Rationale and denial close an active pull-to-refresh and clear the refreshing flag. Rationale
 * also shows a confirm dialog naming the needed permissions. That dialog's listener reaches the
 * activity through this object's activity field.
 */
package app.apollo.callbacks;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.MonthCardServiceActivity;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util2.AppUtils;
import app.util.CommonUtils;

/**
 * 停车月卡购买相关 - 权限校验回调
 */

public class MonthCardServicePermissionCallback implements PermissionCallback {

    public final MonthCardServiceActivity activity;

    public MonthCardServicePermissionCallback(MonthCardServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        // Start and end both request a location, so if the permission helper calls both, two
        // location requests start.
        LocationFacade.startOnceLocation(activity, MonthCardServiceActivity.getResultListener(activity));
    }

    @Override
    public void onRequestEnd() {
        LocationFacade.startOnceLocation(activity, MonthCardServiceActivity.getResultListener(activity));
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        // The refresh spinner is closed only when the activity has marked a refresh in progress.
        // The flag is then cleared so the spinner is not closed twice.
        if (MonthCardServiceActivity.isRefreshing(activity)) {
            MonthCardServiceActivity.getBinding(activity).refreshLayout.finishRefresh();
            MonthCardServiceActivity.setRefreshing(activity, false);
        }
        String permissionsDescribe = AppUtils.describePermissions(permissions);
        // The string resource is a format pattern that receives the described permission names as
        // its single argument.
        String content = String.format(activity.getString(R.string.need_get_permission_content),
                permissionsDescribe);
        CommonUtils.showConfirmDialog(activity, activity.getString(R.string.need_get_permission_tip),
                content, false, new MonthCardServicePermissionDialogListener(MonthCardServicePermissionCallback.this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        LocationFacade.startOnceLocation(activity, MonthCardServiceActivity.getResultListener(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
        // Denial only ends the refresh. No location request starts, so the parking list is not
        // reloaded on this path.
        if (MonthCardServiceActivity.isRefreshing(activity)) {
            MonthCardServiceActivity.getBinding(activity).refreshLayout.finishRefresh();
            MonthCardServiceActivity.setRefreshing(activity, false);
        }
    }
}
