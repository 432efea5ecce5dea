/*
 * Confirm handler for the search park permission dialog. It opens the app's settings page for the
 * permission callback's activity, then dismisses the dialog.
 */
package app.listener;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class SearchParkPermissionDialogListener implements TipsDialog.TipsConfirmCallback {
    public final SearchParkPermissionCallback callback;

    public SearchParkPermissionDialogListener(SearchParkPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(callback.activity);
        dialog.dismiss();
    }
}
