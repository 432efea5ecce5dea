/*
 * Handles location permission outcomes for the search park screen. The start, end and granted
 * paths each request one location fix for the activity's location listener, and denial does
 * nothing. The rationale path shows a dialog that names the denied permissions; its confirm
 * button, through SearchParkPermissionDialogListener, opens the app settings.
 */
package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.SearchParkActivity;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class SearchParkPermissionCallback implements PermissionCallback {
    public final SearchParkActivity activity;

    public SearchParkPermissionCallback(SearchParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        // Unlike the coupon list's callback, this path records no granted flag on the activity; it
        // only starts the request.
        LocationFacade.startOnceLocation(activity, SearchParkActivity.getLocationListener(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
    }

    @Override
    public void onRequestEnd() {
        LocationFacade.startOnceLocation(activity, SearchParkActivity.getLocationListener(activity));
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        String denyPermissions = AppUtils.describePermissions(permissions);
        CommonUtils.showConfirmDialog(activity,
                activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), denyPermissions),
                false, new SearchParkPermissionDialogListener(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        LocationFacade.startOnceLocation(activity, SearchParkActivity.getLocationListener(activity));
    }

}
