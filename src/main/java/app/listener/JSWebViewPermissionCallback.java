/*
 * Handles permission outcomes for the web view screen before it picks photos. The start, end and
 * granted paths all open the activity's photo picker, and denial does nothing. The rationale path
 * shows a dialog that names the denied permissions; its confirm button, through
 * JSWebViewPermissionDialogListener, opens the app settings.
 */
package app.listener;

import com.zaltelin.R;
import com.zaltelin.ui.JSWebViewActivity;

import app.permission.PermissionCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class JSWebViewPermissionCallback implements PermissionCallback {
    public final JSWebViewActivity activity;

    public JSWebViewPermissionCallback(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        JSWebViewActivity.startPhotoPicker(activity);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions) {
    }

    @Override
    public void onRequestEnd() {
        JSWebViewActivity.startPhotoPicker(activity);
    }

    @Override
    public void onPermissionsRationale(int requestCode, String[] permissions) {
        // describePermissions turns the permission names into readable text, which is put into the
        // format placeholder of the dialog content string.
        String denyPermissions = AppUtils.describePermissions(permissions);
        CommonUtils.showConfirmDialog(activity,
                activity.getString(R.string.need_get_permission_tip),
                String.format(activity.getString(R.string.need_get_permission_content), denyPermissions),
                false, new JSWebViewPermissionDialogListener(this));
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] permissions) {
        JSWebViewActivity.startPhotoPicker(activity);
    }

}
