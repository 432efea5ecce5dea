/*
 * Confirm-dialog callback that picks the payment request from two activity flags. A non-arrears
 * order pays the single record order. An arrears order pays merged records when isMerge is true,
 * and otherwise pays by record ids, so isMerge is consulted only for arrears.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.dialog2.ConfirmDialog;

/**
 * 确认使用优惠券后继续支付, by the same branches as the pay button.
 */
public class CouponConfirmCallback implements ConfirmDialog.SureCallback {
    public final ParkingRecordsSubmitOrderActivity activity;

    public CouponConfirmCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        if (!ParkingRecordsSubmitOrderActivity.isArrearage(activity)) {
            ParkingRecordsSubmitOrderActivity.doPayRecordOrder(activity);
        } else if (ParkingRecordsSubmitOrderActivity.isMerge(activity)) {
            ParkingRecordsSubmitOrderActivity.doPayMergedRecords(activity);
        } else {
            ParkingRecordsSubmitOrderActivity.doPayByRecordIds(activity);
        }
    }
}
