/*
 * Text selection listener for the car picker dialog on the self-help payment screen; a selected
 * item causes no action here.
 */
package app.parking.records.callbacks;

import app.dialog2.CarPickerDialog;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

public class PaymentInputCallback implements CarPickerDialog.TextSelectedListener {

    public PaymentInputCallback(SelfHelpPaymentActivity activity) {
    }

    @Override
    public void onTextSelected(String item) {
    }
}
