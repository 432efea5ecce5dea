/*
 * Confirm handler for a dialog that asks whether to leave the payment page: a sure press closes
 * the held payment activity.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.dialog2.ConfirmDialog;

/**
 * 确认离开支付页
 */
public class ExitSureCallback implements ConfirmDialog.SureCallback {
    public final ParkingRecordsSubmitOrderActivity activity;

    public ExitSureCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        activity.finish();
    }
}
