/*
 * Handles the confirm button of a tips dialog on the parking order page. The dialog is dismissed
 * first, then the payment activity held since construction reloads its order info through its
 * static helper.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.dialog2.TipsDialog;

/**
 * 优惠券不可用提示: closing it loads the usable coupons again.
 */
public class CouponUnusableCallback implements TipsDialog.TipsConfirmCallback {
    public final ParkingRecordsSubmitOrderActivity activity;

    public CouponUnusableCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
        ParkingRecordsSubmitOrderActivity.doRefreshOrderInfo(activity);
    }
}
