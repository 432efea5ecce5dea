package app.listener;

import static com.zaltelin.ui.AddCarLicenseActivity.getCarLicenseLayout;
import static com.zaltelin.ui.AddCarLicenseActivity.jumpToNext;

import app.client.listener.keyboard.PlateKeyboardView;
import app.dialog2.LicenseColorDialog;
import app.util.view.CarColorUtils;
import app.core.text.format.FormatUtils;
import com.zaltelin.R;
import com.zaltelin.ui.AddCarLicenseActivity;

public class PlateInputListener implements PlateKeyboardView.CarLicenseListener {
    public final AddCarLicenseActivity activity;

    public PlateInputListener(AddCarLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlateChecked(int type, boolean checked) {
        if (type == 1) {
            getCarLicenseLayout(this.activity).setPlateChecked(type, checked);
        } else {
            getCarLicenseLayout(this.activity).setPlateUnchecked(type, checked);
        }
    }

    @Override
    public void onPlateInput(String carId) {
        String plateNo = carId.toUpperCase().trim();
        if ("".equals(plateNo) || plateNo.length() < 7) {
            FormatUtils.showToast(activity, R.string.input_right_plate_number, activity);
            return;
        }
        if (!CarColorUtils.isValidPlate(plateNo)) {
            FormatUtils.showToast(activity, R.string.input_right_plate_number, activity);
            return;
        }
        int plateType = CarColorUtils.getPlateType(plateNo);
        if ((plateType != 2 || carId.endsWith("")) && plateType != 1) {
            jumpToNext(this.activity, plateNo, plateType);
        } else {
            LicenseColorDialog dialog = new LicenseColorDialog(this.activity, R.style.Dialog, new CarLicenseSelectCallback(this, plateNo));
            dialog.plateNo = plateNo;
            dialog.show();
        }
    }
}
