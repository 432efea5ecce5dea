package app.parking.ui.home.picker;

import app.home.ui.CountPicker;

/**
 * The plate keyboard's key listener (CountPicker) as the pay-card screens name it: a key's text for
 * a plate digit, or the digit that the delete key cleared.
 */
public interface PayCardSelectCallback extends CountPicker.ValueListener {

    void onPayCardSelectedWithText(String cardId, int cardType);

    void onPayCardSelected(int index);

    @Override
    default void onValueSelected(String value, int digit) {
        onPayCardSelectedWithText(value, digit);
    }

    @Override
    default void onValueDeleted(int digit) {
        onPayCardSelected(digit);
    }
}
