package app.home.ui;

import android.content.Context;

/**
 * The plate keyboard (CountPicker) as the in-road month-card screen names it, with its key
 * listener: a key's text for a plate digit, or the digit that the delete key cleared.
 */
public class PlateKeyboardView extends CountPicker {

    public PlateKeyboardView(Context context) {
        super(context);
    }

    public interface OnKeyInputListener extends CountPicker.ValueListener {

        void onPlateInput(String str, int number);

        void onPlateIndexInput(int number);

        @Override
        default void onValueSelected(String value, int digit) {
            onPlateInput(value, digit);
        }

        @Override
        default void onValueDeleted(int digit) {
            onPlateIndexInput(digit);
        }
    }
}
