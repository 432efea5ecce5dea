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
        ParkingRecordsActivity.setNextPageLink(activity, null);
        String mouth = AppUtils.formatDateWithPattern(new SimpleDateFormat("yyyy-MM-dd")
                .parse(time, new ParsePosition(0)).getTime(), "");
        long currentTime = new SimpleDateFormat("").parse(mouth, new ParsePosition(0)).getTime();
        ParkingRecordsActivity.setSelectedTime(activity, currentTime);
        ParkingRecordsActivity.getBinding(activity).monthText.setText(mouth);
        ParkingRecordsActivity.getAdapter(activity).hasMore = false;
        ParkingRecordsActivity.getRecords(activity).clear();
        ParkingRecordsActivity.getAdapter(activity).dataList = ParkingRecordsActivity.getRecords(activity);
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
