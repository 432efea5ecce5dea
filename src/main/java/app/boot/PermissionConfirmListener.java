/*
 * Confirm handler for the permission-rationale dialog: opens app settings for a result with
 * request code 2, then closes the dialog.
 */
package app.boot;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

/**
 * 确认后打开设置页（请求码2）并关闭对话框
 */
public class PermissionConfirmListener implements TipsDialog.TipsConfirmCallback {
    public final BootPermissionCallback owner;

    public PermissionConfirmListener(BootPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog tipsDialog) {
        CommonUtils.openAppSettingsForResult(owner.activity, 2);
        tipsDialog.dismiss();
    }
}
