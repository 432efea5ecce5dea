/*
 * Confirm handler for the permission-denied dialog: opens the system settings page for the owner's
 * activity, then closes the dialog.
 */
package app.map.permission;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class SettingsDialogListener implements TipsDialog.TipsConfirmCallback {
    public final MapPermissionCallback owner;

    public SettingsDialogListener(MapPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(owner.activity);
        dialog.dismiss();
    }
}
