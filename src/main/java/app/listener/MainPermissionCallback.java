/*
 * Reacts to each stage of the main activity's permission request. Start, end and grant each start
 * a single location fix with the activity's listener and clear the permission-requested flag.
 * Rationale and denial set the flag and clear the location on the page the view pager is showing,
 * home at index 0 or parking at index 1. Rationale also shows a dialog whose confirm opens the app
 * settings.
 */
package app.listener;

import android.app.Activity;

import app.util2.AppUtils;
import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;

import com.amap.api.location.AMapLocation;
import com.zaltelin.R;
import com.zaltelin.ui.MainActivity;

public class MainPermissionCallback implements PermissionCallback {

    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        LocationFacade.startOnceLocation(this.activity.getApplicationContext(), MainActivity.getLocationListener(activity));
        // The flag is cleared on every path that starts locating and is set only on the paths that
        // give up on location.
        MainActivity.setPermissionRequested(activity, false);
    }

    @Override
    public void onRequestEnd() {
        LocationFacade.startOnceLocation(this.activity.getApplicationContext(), MainActivity.getLocationListener(activity));
        MainActivity.setPermissionRequested(activity, false);
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        MainActivity.setPermissionRequested(activity, true);
        // Only pages 0 and 1 are reset; on any other page, only the flag changes before the dialog
        // appears.
        if (MainActivity.getViewPager(activity).getCurrentItem() == 0) {
            MainActivity.getHomeLayout(activity).showLocation((AMapLocation) null);
            MainActivity.getHomeLayout(activity).setCurLocation(null);
            MainActivity.getHomeLayout(activity).refreshSubviews();
        } else if (MainActivity.getViewPager(activity).getCurrentItem() == 1) {
            MainActivity.getParkingLayout(activity).clearLocation();
            MainActivity.getParkingLayout(activity).refreshSubviews();
        }
        AppUtils.describePermissions(permissions);
        Activity host = this.activity;
        // Confirming this dialog runs PermissionSettingsDialogListener, which opens the app
        // settings and then dismisses the dialog.
        CommonUtils.showConfirmDialog(host, host.getString(R.string.need_get_permission_tip),
                String.format(this.activity.getString(R.string.need_get_permission_content),
                ""), false, new PermissionSettingsDialogListener(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        LocationFacade.startOnceLocation(this.activity.getApplicationContext(), MainActivity.getLocationListener(activity));
        MainActivity.setPermissionRequested(activity, false);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
        MainActivity.setPermissionRequested(activity, true);
        // Denial repeats the rationale's page reset but shows no dialog.
        if (MainActivity.getViewPager(activity).getCurrentItem() == 0) {
            MainActivity.getHomeLayout(activity).showLocation((AMapLocation) null);
            MainActivity.getHomeLayout(activity).setCurLocation(null);
            MainActivity.getHomeLayout(activity).refreshSubviews();
        } else if (MainActivity.getViewPager(activity).getCurrentItem() == 1) {
            MainActivity.getParkingLayout(activity).clearLocation();
            MainActivity.getParkingLayout(activity).refreshSubviews();
        }
    }
}
