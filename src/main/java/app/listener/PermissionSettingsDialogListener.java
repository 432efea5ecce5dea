/*
 * Confirming the permission tip dialog opens this app's system settings through the owning
 * callback's activity, and then dismisses the dialog.
 */
package app.listener;

import app.util.CommonUtils;
import app.dialog2.TipsDialog;

public class PermissionSettingsDialogListener implements TipsDialog.TipsConfirmCallback {

    public final MainPermissionCallback handler;

    public PermissionSettingsDialogListener(MainPermissionCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(handler.activity);
        dialog.dismiss();
    }
}
