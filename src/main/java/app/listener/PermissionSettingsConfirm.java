/*
 * Confirm action for the search screen's permission dialog: it opens the app's system settings for
 * the owner's activity, then dismisses the dialog.
 */
package app.listener;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class PermissionSettingsConfirm implements TipsDialog.TipsConfirmCallback {
    public final SearchPermissionCallback owner;

    public PermissionSettingsConfirm(SearchPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(owner.activity);
        dialog.dismiss();
    }
}
