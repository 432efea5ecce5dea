/*
 * Confirm handler for the permission rationale dialog: opens the system settings page for the
 * owner's activity, then closes the dialog.
 */
package app.map.permission;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class CancelDialogListener implements TipsDialog.TipsConfirmCallback {
    public final MapPermissionCallback owner;

    public CancelDialogListener(MapPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(owner.activity);
        dialog.dismiss();
    }
}
