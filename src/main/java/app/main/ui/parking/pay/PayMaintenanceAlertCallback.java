/*
 * Confirm handler for a pay method maintenance notice. Only the dialog is dismissed; the held
 * activity is not touched, so the page keeps its current selection and order.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.dialog2.TipsDialog;

/**
 * 支付方式维护提示: closing it leaves the page as it is.
 */
public class PayMaintenanceAlertCallback implements TipsDialog.TipsConfirmCallback {
    public final ParkingRecordsSubmitOrderActivity activity;

    public PayMaintenanceAlertCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipsDialog dialog) {
        dialog.dismiss();
    }
}
