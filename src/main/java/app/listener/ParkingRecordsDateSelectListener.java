/*
 * Reacts to the date picker on the parking records screen. Confirming closes the picker and resets
 * paging, rounds the picked day down to its month, and stores that month as the selected time and
 * label. It then empties the list and reloads records only when a user account exists. Cancelling
 * just closes the picker.
 */
package app.listener;

import app.util2.AppUtils;

import com.zaltelin.ui.ParkingRecordsActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class ParkingRecordsDateSelectListener implements DateTimePickerView.OnPickerActionListener {
    public final ParkingRecordsActivity activity;

    public ParkingRecordsDateSelectListener(ParkingRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String time) {
        if (ParkingRecordsActivity.getDatePicker(activity).isShowing()) {
            ParkingRecordsActivity.getDatePicker(activity).dismiss();
        }
        // Drops the paging link left over from the previous month's results.
        ParkingRecordsActivity.setNextPageLink(activity, null);
        // The picked day is parsed as yyyy-MM-dd, reformatted to the year-month pattern and parsed
        // back. This gives the first day of that month at midnight local time, so a picked 17th
        // becomes that month's 1st at 00:00.
        String mouth = AppUtils.formatDateWithPattern(new SimpleDateFormat("yyyy-MM-dd")
                .parse(time, new ParsePosition(0)).getTime(), "yyyy年MM月");
        long currentTime = new SimpleDateFormat("yyyy年MM月").parse(mouth, new ParsePosition(0)).getTime();
        ParkingRecordsActivity.setSelectedTime(activity, currentTime);
        ParkingRecordsActivity.getBinding(activity).monthText.setText(mouth);
        // The footer is hidden and the shared records list cleared before notifyDataSetChanged, so
        // the adapter stops showing the previous month while the new load runs.
        ParkingRecordsActivity.getAdapter(activity).showFooter = false;
        ParkingRecordsActivity.getRecords(activity).clear();
        ParkingRecordsActivity.getAdapter(activity).records = ParkingRecordsActivity.getRecords(activity);
        ParkingRecordsActivity.getAdapter(activity).notifyDataSetChanged();
        if (ParkingRecordsActivity.getUserAccount(activity) == null) {
            return;
        }
        ParkingRecordsActivity.loadRecords(activity);
    }


    @Override
    public void onCancel() {
        if (ParkingRecordsActivity.getDatePicker(activity).isShowing()) {
            ParkingRecordsActivity.getDatePicker(activity).dismiss();
        }
    }
}
