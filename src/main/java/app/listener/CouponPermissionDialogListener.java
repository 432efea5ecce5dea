/*
 * Confirm handler for the coupon list's permission dialog. It opens the app's settings page for
 * the permission callback's activity, then dismisses the dialog.
 */
package app.listener;

import app.dialog2.TipsDialog;
import app.util.CommonUtils;

public class CouponPermissionDialogListener implements TipsDialog.TipsConfirmCallback {
    public final CouponParkingListPermissionCallback callback;

    public CouponPermissionDialogListener(CouponParkingListPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        CommonUtils.openAppSettings(callback.activity);
        dialog.dismiss();
    }
}
