/*
 * Confirmation callback for the discount screen's duplicate-text dialog. Confirming forwards the
 * three captured strings unchanged to the activity's exit operation request, and cancelling does
 * nothing.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import app.dialog.DuplicateTextDialog;

public class DiscountDialogCallback implements DuplicateTextDialog.DuplicateTextCallback {

    public final ParkingRecordsDiscountActivity activity;
    /**
     * The three values are fixed at construction and passed to requestExitOperate in this same
     * order.
     */
    public final String value1;
    public final String value2;
    public final String value3;

    public DiscountDialogCallback(ParkingRecordsDiscountActivity activity,
                                  String value1,
                                  String value2,
                                  String value3) {
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public void onSure() {
        ParkingRecordsDiscountActivity.requestExitOperate(activity, value1, value2, value3);
    }

    @Override
    public void onCancel() {
    }
}
