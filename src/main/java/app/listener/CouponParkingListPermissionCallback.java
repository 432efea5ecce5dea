/*
 * Reacts to location permission outcomes for the coupon parking list. The start, end and granted
 * paths set the activity's granted flag to true and request one location fix for the activity's
 * location listener. Denial leaves the flag and the screen unchanged. The rationale path sets the
 * flag to false and shows a confirm dialog whose button, through CouponPermissionDialogListener,
 * opens the app settings.
 */
package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.CouponParkingListActivity;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class CouponParkingListPermissionCallback implements PermissionCallback {
    public final CouponParkingListActivity activity;

    public CouponParkingListPermissionCallback(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        CouponParkingListActivity.setLocationGranted(activity, true);
        LocationFacade.startOnceLocation(activity, CouponParkingListActivity.getLocationListener(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
    }

    @Override
    public void onRequestEnd() {
        CouponParkingListActivity.setLocationGranted(activity, true);
        LocationFacade.startOnceLocation(activity, CouponParkingListActivity.getLocationListener(activity));
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        // Clears the flag before prompting, so the activity treats location as unavailable until a
        // later grant sets it to true again.
        CouponParkingListActivity.setLocationGranted(activity, false);
        AppUtils.describePermissions(permissions);
        // The content format is filled with an empty argument, so this dialog's text lists no
        // permission names.
        CommonUtils.showConfirmDialog(activity,
                activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), ""),
                false, new CouponPermissionDialogListener(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        CouponParkingListActivity.setLocationGranted(activity, true);
        LocationFacade.startOnceLocation(activity, CouponParkingListActivity.getLocationListener(activity));
    }

}
