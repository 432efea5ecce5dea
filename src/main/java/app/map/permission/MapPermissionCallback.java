/*
 * Handles the stages of a location permission request for a map activity. Request start, request
 * end and grant all start continuous location with the activity's location listener and set its
 * permission-granted flag to false. Rationale and denial set that flag to true and show a confirm
 * dialog naming the permissions. Confirming either dialog opens the app's settings page through
 * the listener, which reads this object's activity.
 */
package app.map.permission;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseMapActivity;

public class MapPermissionCallback implements PermissionCallback {

    public final BaseMapActivity activity;

    public MapPermissionCallback(BaseMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        // Location updates are started here too, before the request's outcome is known.
        LocationFacade.startContinuousLocation(activity, BaseMapActivity.getLocationListener(activity));
        BaseMapActivity.setPermissionGranted(activity, false);
    }

    @Override
    public void onRequestEnd() {
        LocationFacade.startContinuousLocation(activity, BaseMapActivity.getLocationListener(activity));
        BaseMapActivity.setPermissionGranted(activity, false);
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        BaseMapActivity.setPermissionGranted(activity, true);
        // The permission names are filled into the content string's format placeholder.
        String permissionNames = AppUtils.describePermissions(permissions);
        CommonUtils.showConfirmDialog(activity,
                activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), permissionNames),
                false,
                new CancelDialogListener(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        LocationFacade.startContinuousLocation(activity, BaseMapActivity.getLocationListener(activity));
        BaseMapActivity.setPermissionGranted(activity, false);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
        // Same dialog as the rationale case, but confirming goes through SettingsDialogListener,
        // which also opens app settings.
        BaseMapActivity.setPermissionGranted(activity, true);
        String permissionNames = AppUtils.describePermissions(permissions);
        CommonUtils.showConfirmDialog(activity,
                activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), permissionNames),
                false,
                new SettingsDialogListener(this));
    }
}
