/*
 * When the month wheel stops scrolling, moves the picker's shared calendar to the chosen month,
 * clamps the day to that month's length and rebuilds the day wheel.
 */
package ui.picker.listener;

import java.util.Calendar;

import com.zaltelin.ui.widget.wheel.DateTimePickerView;
import com.rallenex.widgets.wheel.WheelView;
import app.lib.widget.wheel.listener.WheelScrollListener;

/**
 * 切换月份后，计算出该月有多少天 设置日期的最大值
 */
public class MonthChangeListener implements WheelScrollListener {

    public final DateTimePickerView picker;

    public MonthChangeListener(DateTimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollingFinished(WheelView wheel, int oldValue, int newValue) {
        // Scroll events from other wheels are filtered out by comparing view ids.
        if (wheel.getId() == DateTimePickerView.getMonthWheel(picker).getId()) {

            int day = DateTimePickerView.getCalendar(picker).get(Calendar.DATE);
            // The day is reset to 1 before the month changes so that Calendar does not roll over;
            // for example, January 31 set to February would otherwise spill into March.
            DateTimePickerView.getCalendar(picker).set(Calendar.DATE, 1);
            if (DateTimePickerView.getCalendar(picker).get(Calendar.YEAR) == DateTimePickerView.getMinYear(picker)) {
                // In the minimum year, the wheel index is offset by the minimum month; with
                // minMonth 3 and newValue 0, MONTH becomes 2.
                DateTimePickerView.getCalendar(picker).set(Calendar.MONTH, DateTimePickerView.getMinMonth(picker) + newValue - 1);
            } else {
                // In other years, the wheel index is used directly as Calendar's zero-based month.
                DateTimePickerView.getCalendar(picker).set(Calendar.MONTH, newValue);
            }

            int maxDay = DateTimePickerView.getCalendar(picker).getActualMaximum(Calendar.DATE);
            // Restores the original day, clamped to the month's length; for example, day 31 moved
            // to a 30-day month becomes 30.
            DateTimePickerView.getCalendar(picker).set(Calendar.DATE, Math.min(day, maxDay));
            DateTimePickerView.refreshDayWheel(picker, maxDay);
        }
    }

}
