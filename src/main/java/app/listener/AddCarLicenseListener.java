/*
 * Passes the count picker's events to the license screen's plate input: a selected value is
 * written at the given position, and a deletion clears that position.
 */
package app.listener;

import app.home.ui.CountPicker;

import com.zaltelin.ui.AddCarLicenseActivity;

public class AddCarLicenseListener implements CountPicker.ValueListener {
    public final AddCarLicenseActivity activity;

    public AddCarLicenseListener(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String value, int pos) {
        AddCarLicenseActivity.getPlateInput(this.activity).setPlateTextAt(value, pos);
    }

    @Override
    public void onValueDeleted(int pos) {
        AddCarLicenseActivity.getPlateInput(this.activity).clearPlate(pos);
    }
}
