/*
 * Confirm handler for a tips dialog raised by the JS bridge permission listener. It opens the
 * settings screen through the host's activity, passing 1 to openSettings, and then dismisses the
 * dialog.
 */
package app.listener;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class ConfirmDialogListener implements TipsDialog.TipsConfirmCallback {
    public final JsBridgePermissionListener host;

    public ConfirmDialogListener(JsBridgePermissionListener jsBridgePermissionListener) {
        this.host = jsBridgePermissionListener;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openSettings(this.host.activity, 1);
        dialog.dismiss();
    }
}
