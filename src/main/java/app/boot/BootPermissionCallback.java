/*
 * Handles the boot permission request. Three callbacks start AppStarter with the application
 * context and the activity's page change listener: the request starting, the permissions being
 * granted, and the request ending. On denial or rationale it shows a confirm dialog naming the
 * permissions, and its confirm button opens the app settings page.
 */
package app.boot;

import android.util.Log;

import app.permission.PermissionCallback;
import com.app.start.AppStarter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.boot.BootActivity;

/**
 * 启动权限请求后的回调
 */
public class BootPermissionCallback implements PermissionCallback {
    public final BootActivity activity;

    public BootPermissionCallback(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        Log.e(BootActivity.class.getSimpleName(), "onPermissionsGranted");
        // Each of the three start paths builds a new AppStarter, so how many times startup runs
        // depends on which callbacks the requester invokes.
        new AppStarter().start(activity.getApplicationContext(), BootActivity.getPageChangeListener(activity));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms) {
        Log.e(BootActivity.class.getSimpleName(), "onPermissionsGrantedAfterReq");
        new AppStarter().start(activity.getApplicationContext(), BootActivity.getPageChangeListener(activity));
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] perms) {
        // describePermissions turns the permission names into the text that is put into the
        // need_get_permission_content format string.
        String msg = AppUtils.describePermissions(perms);
        CommonUtils.showConfirmDialogCancelable(activity, activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), msg), false, false, new PermissionCancelListener(this));
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] perms) {
        // Shows the same dialog as the denied case; only the listener class passed for confirm
        // differs.
        String msg = AppUtils.describePermissions(perms);
        CommonUtils.showConfirmDialogCancelable(activity, activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), msg), false, false, new PermissionConfirmListener(this));
    }

    @Override
    public void onRequestEnd() {
        Log.e(BootActivity.class.getSimpleName(), "onLessThanMarshmallow");
        new AppStarter().start(activity.getApplicationContext(), BootActivity.getPageChangeListener(activity));
    }
}
