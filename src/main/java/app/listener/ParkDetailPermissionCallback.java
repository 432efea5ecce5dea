/*
 * Reacts to the location permission flow for the park detail screen. A rationale marks location as
 * not granted and shows a dialog whose confirm opens app settings. Grant, request start and
 * request end each mark it granted and start a one-shot location fix with the activity's location
 * callback. Denial does nothing.
 */
package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.ParkDetailActivity;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class ParkDetailPermissionCallback implements PermissionCallback {

    public final ParkDetailActivity activity;

    public ParkDetailPermissionCallback(ParkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        ParkDetailActivity.setLocationGranted(activity, false);
        AppUtils.describePermissions(permissions);
        // The dialog content is formatted with the fixed label 定位权限, not with the permission
        // names, and its confirm goes to LocationPermissionDialogConfirm.
        CommonUtils.showConfirmDialog(activity, activity.getString(R.string.need_get_permission_tip), String.format(activity.getString(R.string.need_get_permission_content),"定位权限"), false, new LocationPermissionDialogConfirm(ParkDetailPermissionCallback.this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        ParkDetailActivity.setLocationGranted(activity, true);
        LocationFacade.startOnceLocation(activity, ParkDetailActivity.getLocationCallback(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {

    }

    @Override
    public void onRequestStart() {
        // Request start and end repeat the grant path, so each of these callbacks that fires
        // starts its own one-shot fix.
        ParkDetailActivity.setLocationGranted(activity, true);
        LocationFacade.startOnceLocation(activity, ParkDetailActivity.getLocationCallback(activity));
    }

    @Override
    public void onRequestEnd() {
        ParkDetailActivity.setLocationGranted(activity, true);
        LocationFacade.startOnceLocation(activity, ParkDetailActivity.getLocationCallback(activity));
    }
}
