/*
 * Listens to the start-date picker on the month-card detail screen. Confirm turns the yyyy-MM-dd
 * text into epoch milliseconds and stores it as the start time, shows the same text in the
 * start-date field, and closes the picker. Cancel only closes the picker.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardDetailActivity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailDatePickListener implements DateTimePickerView.OnPickerActionListener {

    public final InRoadMonthCardDetailActivity activity;

    public DetailDatePickListener(InRoadMonthCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String date) {
        // The pattern uses the default time zone, so a date becomes the milliseconds of local
        // midnight on that day. For text it cannot parse, this parse returns null and the next
        // line throws NullPointerException.
        Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(date, new ParsePosition(0));
        InRoadMonthCardDetailActivity.setStartTime(this.activity, parse.getTime());
        InRoadMonthCardDetailActivity.getBinding(this.activity).startDateText.setText(date);
        // The isShowing check skips dismiss when the picker is already closed. The same guard is
        // used in onCancel.
        if (InRoadMonthCardDetailActivity.getDatePicker(this.activity).isShowing()) {
            InRoadMonthCardDetailActivity.getDatePicker(this.activity).dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (InRoadMonthCardDetailActivity.getDatePicker(this.activity).isShowing()) {
            InRoadMonthCardDetailActivity.getDatePicker(this.activity).dismiss();
        }
    }
}
