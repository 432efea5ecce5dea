/*
 * Confirm callback for the coupon parking list. When the dialog's sure button is pressed, it sends
 * the user to the location settings through CommonUtils.openLocationSettings.
 */
package app.listener;

import app.dialog2.ConfirmDialog;
import app.util.CommonUtils;

import com.zaltelin.ui.CouponParkingListActivity;

public class CouponParkingListCallAction implements ConfirmDialog.SureCallback {
    public final CouponParkingListActivity activity;

    public CouponParkingListCallAction(CouponParkingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        CommonUtils.openLocationSettings(activity);
    }

}
