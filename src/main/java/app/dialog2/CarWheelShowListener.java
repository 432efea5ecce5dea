/*
 * Each time a CarPickerDialog is shown, moves its wheel to the dialog's stored selectedIndex,
 * skipping the move when the wheel has not been created yet.
 */
package app.dialog2;

import android.content.DialogInterface;

public class CarWheelShowListener implements DialogInterface.OnShowListener {

    public final CarPickerDialog dialog;

    public CarWheelShowListener(CarPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (CarPickerDialog.getWheel(this.dialog) != null) {
            CarPickerDialog.getWheel(this.dialog).setCurrentItem(CarPickerDialog.getSelectedIndex(this.dialog));
        }
    }
}
