/*
 * Confirm action for the permission prompt. It opens this app's system settings through
 * CommonUtils, using the parent callback's activity, then dismisses the dialog.
 */
package app.apollo.callbacks;

import app.util.CommonUtils;
import app.dialog2.TipsDialog;

/**
 * 停车月卡购买相关 - 权限校验提示Dialog消失监听回调
 */

public class MonthCardServicePermissionDialogListener implements TipsDialog.TipsConfirmCallback {

    public final MonthCardServicePermissionCallback parent;

    public MonthCardServicePermissionDialogListener(MonthCardServicePermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(parent.activity);
        dialog.dismiss();
    }
}
