/*
 * When the year wheel stops scrolling, writes the chosen year into the picker's calendar and then
 * refreshes the month wheel.
 */
package ui.picker.listener;

import java.util.Calendar;

import com.zaltelin.ui.widget.wheel.DateTimePickerView;
import com.rallenex.widgets.wheel.WheelView;
import app.lib.widget.wheel.listener.WheelScrollListener;

/**
 * 切换年份后，更新日历的年份并刷新月份
 */
public class YearChangeListener implements WheelScrollListener {

	public final DateTimePickerView picker;
	public YearChangeListener(DateTimePickerView picker) {
		this.picker = picker;
	}

	@Override
	public void onScrollingFinished(WheelView wheel, int oldValue, int newValue) {
			// Unlike the month listener, this one does not check which wheel fired.
			int year_num = newValue;
			try {
				// The year comes from the adapter item's text; if it does not parse, the wheel
				// index newValue is used as the year.
				year_num = Integer.valueOf(DateTimePickerView.getYearAdapter(picker).getItem(newValue)
						.toString());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

			DateTimePickerView.getCalendar(picker).set(Calendar.YEAR, year_num);
			// Runs after the year is set, so the month wheel is rebuilt from the updated calendar.
			DateTimePickerView.updateMonthWheel(picker);
	}
}
