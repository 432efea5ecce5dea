/*
 * Keyboard and input listener for the add-car license screen. A plate-check event switches the
 * license layout between its two keyboards. A submitted plate is normalised and validated, then
 * either forwarded to the next step with its detected plate type or routed through a
 * color-selection dialog first.
 */
package app.listener;

import static com.zaltelin.ui.AddCarLicenseActivity.getCarLicenseLayout;
import static com.zaltelin.ui.AddCarLicenseActivity.jumpToNext;

import app.home.ui.CarLicenseLayout;
import app.dialog2.LicenseColorDialog;
import app.util.view.CarColorUtils;
import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.AddCarLicenseActivity;

public class PlateInputListener implements CarLicenseLayout.CarLicenseListener {
    public final AddCarLicenseActivity activity;

    public PlateInputListener(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlateChecked(int type, boolean checked) {
        // Type 1 opens the first keyboard; every other type value opens the second.
        if (type == 1) {
            getCarLicenseLayout(this.activity).showFirstKeyboard(type, checked);
        } else {
            getCarLicenseLayout(this.activity).showSecondKeyboard(type, checked);
        }
    }

    @Override
    public void onPlateInput(String carId) {
        // Upper-casing and trimming happen before the checks, so a padded lowercase plate is
        // judged in its final form, and anything under 7 characters is rejected with a toast.
        String plateNo = carId.toUpperCase().trim();
        if ("".equals(plateNo) || plateNo.length() < 7) {
            CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
            return;
        }
        if (!CarColorUtils.isValidPlate(plateNo)) {
            CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
            return;
        }
        int plateType = CarColorUtils.getPlateType(plateNo);
        if ((plateType != 2 || carId.endsWith("")) && plateType != 1) {
            jumpToNext(this.activity, plateNo, plateType);
        } else {
            // The dialog receives the normalised plate both through its CarLicenseSelectCallback
            // and through its carId field.
            LicenseColorDialog dialog = new LicenseColorDialog(this.activity, R.style.Dialog, new CarLicenseSelectCallback(this, plateNo));
            dialog.carId = plateNo;
            dialog.show();
        }
    }
}
