/*
 * Receives the license color dialog's result for one plate number. The confirmed color and that
 * plate go to the license screen held by the owning PlateInputListener; a cancel does nothing.
 */
package app.listener;

import android.view.View;

import app.dialog2.LicenseColorDialog;

import com.zaltelin.ui.AddCarLicenseActivity;

public class CarLicenseSelectCallback implements LicenseColorDialog.ColorPickCallback {

    public final String plateNumber;
    public final PlateInputListener owner;

    public CarLicenseSelectCallback(final PlateInputListener owner, final String plateNumber) {
        this.owner = owner;
        this.plateNumber = plateNumber;
    }

    @Override
    public void onColorConfirmed(int newColor) {
        AddCarLicenseActivity.onPlateColorPicked(owner.activity, plateNumber, newColor);
    }

    @Override
    public void onCancel(View view) {

    }
}
