/*
 * Each time a WheelPickerDialog is shown, moves its wheel to the stored selectedIndex, doing
 * nothing when the wheel does not exist yet.
 */
package app.dialog2;

import android.content.DialogInterface;

public class WheelShowListener implements DialogInterface.OnShowListener {

    public final WheelPickerDialog dialog;

    public WheelShowListener(WheelPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (WheelPickerDialog.getWheel(this.dialog) != null) {
            WheelPickerDialog.getWheel(this.dialog).setCurrentItem(WheelPickerDialog.getSelectedIndex(this.dialog));
        }
    }
}
