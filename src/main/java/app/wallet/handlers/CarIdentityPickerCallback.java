package app.wallet.handlers;

import app.dialog2.WheelPickerDialog;

import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;

/**
 * The car picker of the car certification screen: the wheel's choice becomes the screen's car.
 */
public class CarIdentityPickerCallback implements WheelPickerDialog.PickerCallback {
    public final UploadCarIdentityPicActivity activity;

    public CarIdentityPickerCallback(UploadCarIdentityPicActivity activity) {
        this.activity = activity;
    }
}
