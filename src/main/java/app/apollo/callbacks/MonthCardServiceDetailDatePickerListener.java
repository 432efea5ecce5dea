/*
 * Handles the date picker on the service detail screen. Confirming parses the chosen day, stores
 * it as the start time, shows the text and closes the picker. It then checks the plate in the
 * input and, if the plate passes, shows a progress dialog and requests order creation. Cancelling
 * only closes the picker.
 */
package app.apollo.callbacks;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.CommonUtils;
import app.util.view.CarColorUtils;

public class MonthCardServiceDetailDatePickerListener implements DateTimePickerView.OnPickerActionListener {
    public final MonthCardServiceDetailActivity activity;

    public MonthCardServiceDetailDatePickerListener(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String timeString) {
        // Parsed as yyyy-MM-dd in the default time zone, so the start time is that day's local
        // midnight. Text that does not match makes parse return null, and getTime then throws
        // NullPointerException.
        Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(timeString, new ParsePosition(0));
        MonthCardServiceDetailActivity.setStartTime(activity, parsedDate.getTime());
        MonthCardServiceDetailActivity.getBinding(activity).amountText.setText(timeString);
        // The picker is closed only if still showing, so a repeated call does nothing.
        if (MonthCardServiceDetailActivity.getTimePicker(activity).isShowing()) {
            MonthCardServiceDetailActivity.getTimePicker(activity).dismiss();
        }
        // The plate is uppercased and trimmed before the checks. Fewer than 7 characters, or
        // failing CarColorUtils.isValidPlate, gives the same toast, and no request is sent.
        String carNum = MonthCardServiceDetailActivity.getPlateInput(activity).getCarNum().toUpperCase().trim();
        if ("".equals(carNum) || carNum.length() < 7) {
            app.util.format.CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
        } else if (!CarColorUtils.isValidPlate(carNum)) {
            app.util.format.CommonUtils.showToastFromResource(activity, R.string.input_right_plate_number, activity);
        } else {
            CommonUtils.showProgressDialog(activity,
                    activity.getResources().getString(R.string.pleawse_wait),
                    activity.getResources().getString(R.string.data_downloading), false, null);
            // The millisecond start time is divided by 1000 to send whole seconds, e.g. 86400000
            // becomes "86400"; the color goes as its decimal string.
            MonthCardServiceDetailActivity.requestCreateOrderStatic(
                    activity,
                    String.valueOf(MonthCardServiceDetailActivity.getStartTime(activity) / 1000L),
                    carNum,
                    String.valueOf(MonthCardServiceDetailActivity.getPlateColor(activity)));
        }
    }

    @Override
    public void onCancel() {
        if (MonthCardServiceDetailActivity.getTimePicker(activity).isShowing()) {
            MonthCardServiceDetailActivity.getTimePicker(activity).dismiss();
        }
    }
}
