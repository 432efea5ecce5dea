/*
 * Listener for the plate input view on the self-help payment screen. It keeps the activity's
 * stored plate color in step with picks and edits, and switches the custom keyboard between its
 * first and second layouts. On submit it validates the plate, then either starts a record check or
 * first fetches the plate color from the server behind a progress dialog.
 */
package app.parking.records.callbacks;

import android.content.DialogInterface;

import app.home.ui.CarNumberInputView;
import app.util.CommonUtils;
import app.util.view.CarColorUtils;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;
import com.rallenex.biz_apollo.bo.Car;

public class PlateInputCallbacks implements CarNumberInputView.CarInputListener {

    public final SelfHelpPaymentActivity activity;

    public PlateInputCallbacks(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarPicked(Car item, int digitCount) {
        // Picking with no car item resets the color to -1, so the color is worked out again on
        // submit.
        SelfHelpPaymentActivity.setPlateColor(activity, null != item ? item.getPlateColor() : -1);
        SelfHelpPaymentActivity.getKeyboard(activity).showSecondKeyboard(digitCount, false);
    }

    @Override
    public void onJumpClick() {
    }

    @Override
    public void onSelectCarClicked() {
        // The keyboard is hidden before the activity moves to car selection.
        SelfHelpPaymentActivity.getKeyboard(activity).hide();
        SelfHelpPaymentActivity.selectCar(activity);
    }

    @Override
    public void onCarSubmitted(String carNumber) {
        // Example: " ab12345 " becomes "AB12345", seven characters, which passes the length check
        // below.
        String carNumberUpper = carNumber.toUpperCase().trim();
        // Input shorter than seven characters is rejected with a toast before the plate pattern
        // check runs.
        if ("".equals(carNumberUpper) || carNumberUpper.length() < 7) {
            app.util.format.CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
            return;
        }
        if (!CarColorUtils.isValidPlate(carNumberUpper)) {
            app.util.format.CommonUtils.showToastFromResource(activity,
                    R.string.input_right_plate_number, activity);
            return;
        }
        //车牌颜色未知单独获取
        if (SelfHelpPaymentActivity.getPlateColor(activity) < 0) {
            // The color code is guessed from the plate text alone, because no color was stored
            // from a pick.
            int plateColor = CarColorUtils.detectColor(carNumberUpper);
            // Depending on the detected code, the color is either fetched from the server behind a
            // progress dialog or passed straight to the record check.
            if ((plateColor == 2 && !carNumberUpper.endsWith("")) || plateColor == 1) {
                CommonUtils.showProgressDialog(activity,
                        activity.getResources().getString(R.string.pleawse_wait),
                        activity.getResources().getString(R.string.data_downloading), false,
                        (DialogInterface.OnCancelListener) null);
                SelfHelpPaymentActivity.fetchPlateColor(activity, carNumberUpper);
            } else {
                SelfHelpPaymentActivity.checkRecords(activity, carNumber, plateColor);
            }
        } else {
            // A color already known from a pick is reused, so detection is skipped.
            SelfHelpPaymentActivity.checkRecords(activity, carNumberUpper, SelfHelpPaymentActivity.getPlateColor(activity));
        }
    }

    @Override
    public void onHistoryCleared() {
        // After the history is cleared, the input view reloads its car list.
        SelfHelpPaymentActivity.getCarNumberInput(activity).loadCarList();
    }

    @Override
    public void onCarNumSelected(int count, boolean input1) {
        // A count of 1 shows the first keyboard layout; every other count shows the second.
        if (count == 1) {
            SelfHelpPaymentActivity.getKeyboard(activity).showFirstKeyboard(count, input1);
        } else {
            SelfHelpPaymentActivity.getKeyboard(activity).showSecondKeyboard(count, input1);
        }
    }
}
