/*
 * Confirm handler for the permission-denied dialog: opens the app settings page for a result with
 * request code 2, then dismisses the dialog.
 */
package app.boot;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

/**
 * 确认后打开设置页（请求码2）并关闭对话框
 */
public class PermissionCancelListener implements TipsDialog.TipsConfirmCallback {
    public final BootPermissionCallback owner;

    public PermissionCancelListener(BootPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.openAppSettingsForResult(owner.activity, 2);
        tipsDialog.dismiss();
    }
}
