/*
 * Permission callback for the JS bridge screen's location request. When the request starts, when
 * it ends and when the permissions are granted, it starts a one-shot location fetch that reports
 * to the activity's bridge callback. When a rationale is needed or the permissions are denied, it
 * shows a confirm dialog naming the requested permissions.
 */
package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.JsBridgeActivity;

import app.location.LocationFacade;
import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class JsBridgePermissionListener implements PermissionCallback {

    public final JsBridgeActivity activity;

    public JsBridgePermissionListener(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        // A fetch is started at the start and the end of the request as well as on grant, so one
        // permission request can start it more than once.
        LocationFacade.startOnceLocation(activity, JsBridgeActivity.getBridgeCallback(activity));
    }

    @Override
    public void onRequestEnd() {
        LocationFacade.startOnceLocation(activity, JsBridgeActivity.getBridgeCallback(activity));
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] perms) {
        String describePermissions = AppUtils.describePermissions(perms);
        // The permission names are described in words and inserted into the content string's
        // placeholder; here the dialog gets a RetryDialogListener, while the denied case gets a
        // ConfirmDialogListener.
        CommonUtils.showConfirmDialogCancelable(activity, activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), describePermissions),
                false, false, new RetryDialogListener(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms) {
        LocationFacade.startOnceLocation(activity, JsBridgeActivity.getBridgeCallback(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] perms) {
        String describePermissions = AppUtils.describePermissions(perms);
        CommonUtils.showConfirmDialogCancelable(activity, activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), describePermissions),
                false, false, new ConfirmDialogListener(this));
    }
}
