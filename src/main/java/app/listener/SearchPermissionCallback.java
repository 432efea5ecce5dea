/*
 * Drives location for the search screen through the permission flow. A rationale shows a dialog
 * naming the described permissions, with a confirm that opens app settings. Grant, request start
 * and request end each start a one-shot location fix with the screen's search callback. Denial
 * does nothing.
 */
package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.SearchActiviy;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class SearchPermissionCallback implements PermissionCallback {

    public final SearchActiviy activity;

    public SearchPermissionCallback(SearchActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        // The dialog names the permissions AppUtils.describePermissions returns, unlike the park
        // detail callback's fixed label.
        String desc = AppUtils.describePermissions(permissions);
        CommonUtils.showConfirmDialog(activity, activity.getString(R.string.need_get_permission_tip), String.format(activity.getString(R.string.need_get_permission_content),desc), false, new PermissionSettingsConfirm(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        LocationFacade.startOnceLocation(activity, SearchActiviy.getSearchCallback(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {

    }

    @Override
    public void onRequestStart() {
        // Request start and end repeat the grant path, so each of these callbacks that fires
        // starts its own fix.
        LocationFacade.startOnceLocation(activity, SearchActiviy.getSearchCallback(activity));
    }

    @Override
    public void onRequestEnd() {
        LocationFacade.startOnceLocation(activity, SearchActiviy.getSearchCallback(activity));

    }
}
