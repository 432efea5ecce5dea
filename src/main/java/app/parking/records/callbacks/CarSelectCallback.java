/*
 * Relays count picker key presses into the plate input on the self-help payment screen, one
 * character position at a time.
 */
package app.parking.records.callbacks;

import app.home.ui.CountPicker;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

public class CarSelectCallback implements CountPicker.ValueListener {

    public final SelfHelpPaymentActivity activity;

    public CarSelectCallback(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String value, int digit) {
        SelfHelpPaymentActivity.getCarNumberInput(activity).setCarNumDigit(value, digit);
        // Any edit resets the stored plate color to -1, so onCarSubmitted in PlateInputCallbacks
        // finds it below zero and works the color out again for the edited plate.
        SelfHelpPaymentActivity.setPlateColor(activity, -1);
    }

    @Override
    public void onValueDeleted(int digit) {
        SelfHelpPaymentActivity.getCarNumberInput(activity).clearCarNumDigit(digit);
        SelfHelpPaymentActivity.setPlateColor(activity, -1);
    }
}
