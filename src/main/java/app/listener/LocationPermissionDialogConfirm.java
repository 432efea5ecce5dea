/*
 * Confirm action for the park detail location-permission dialog: it opens the app's system
 * settings for the owner's activity, then dismisses the dialog.
 */
package app.listener;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class LocationPermissionDialogConfirm implements TipsDialog.TipsConfirmCallback {
    public final ParkDetailPermissionCallback owner;

    public LocationPermissionDialogConfirm(ParkDetailPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(owner.activity);
        dialog.dismiss();
    }
}
