/*
 * A picker for the end date of an identity document, built from four wheel views. setTimeLimits
 * fills the first wheel with each StampedText's label. It also builds adapters for year, month and
 * day wheels that each hold a single option taken from the selected entry's timestamp.
 * selectedIndex picks the entry; loadDateOptions rebuilds the date arrays for it and updateWheels
 * puts those arrays back into the existing adapters. The static helpers let the wheel and click
 * listeners drive that order and read the result. getResultString returns a formatted date for
 * indices 0 to 2 and a fixed long-term text for any higher index.
 */
package com.zaltelin.ui.wallet.preferences;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util.CommonUtils;
import wallet.listeners.DateConfirmClickListener;
import wallet.listeners.DatePickerWheelListener;
import wallet.listeners.KeyboardDoneClickListener;
import wallet.listeners.StampedText;
import app.util2.AppUtils;
import base.widgets.wheel.adapter.text.ArrayWheelAdapter;

import com.zaltelin.R;
import com.rallenex.widgets.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IdentityEndDatePickerView extends RelativeLayout{

    public WheelView timeLimitWheel;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    public TextView cancelView;
    public TextView confirmView;

    public TextView titleView;

    public ArrayWheelAdapter nameAdapter;
    public ArrayWheelAdapter yearAdapter;
    public ArrayWheelAdapter monthAdapter;
    public ArrayWheelAdapter dayAdapter;

    public String[] names;
    public String[] years;
    public String[] months;
    public String[] days;

    /**
     * Index into timeLimits; it must stay within the list, because loadDateOptions calls get with
     * it.
     */
    public int selectedIndex;
    /**
     * Hold the date last loaded for index 0 only, and serve as fallback values when the displayed
     * options cannot be parsed.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;

    /**
     * Each entry supplies a wheel label (text) and a timestamp in milliseconds; a timestamp of 0
     * means the entry carries no date.
     */
    public List<StampedText> timeLimits;

    public IdentityEndDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityEndDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.identity_end_date_picker_layout, this, true);
        timeLimitWheel = (WheelView) findViewById(R.id.time_limit_wheel);
        yearWheel = (WheelView) findViewById(R.id.year_wheel);
        monthWheel = (WheelView) findViewById(R.id.month_wheel);
        dayWheel = (WheelView) findViewById(R.id.day_wheel);
        titleView = (TextView) findViewById(R.id.title_tv);

        // The outer wheels get selection backgrounds with left and right corners, and the two
        // middle wheels get a flat fill colour.
        timeLimitWheel.setCenterDrawable(ContextCompat.getDrawable(context, R.drawable.wheel_view_item_left_corners_selected_bg));
        yearWheel.setCenterDrawable(new ColorDrawable(Color.parseColor("#FFF3ED")));
        monthWheel.setCenterDrawable(new ColorDrawable(Color.parseColor("#FFF3ED")));
        dayWheel.setCenterDrawable(ContextCompat.getDrawable(context, R.drawable.wheel_view_item_right_corners_selected_bg));

        cancelView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.confirm);

        float textSize = 36;
        float textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getContext().getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setListener(final PickerListener listener) {
        // Both click handlers receive this view and the caller's listener.
        confirmView.setOnClickListener(new DateConfirmClickListener(this, listener));
        cancelView.setOnClickListener(new KeyboardDoneClickListener(this, listener));
    }

    public void setTimeLimits(List<StampedText> timeLimits) {
        this.timeLimits = timeLimits;
        // Every new list starts from its first entry, and loadDateOptions below depends on that
        // index.
        selectedIndex = 0;

        // A null or empty list skips loading, so names and the date arrays keep their earlier
        // values, which are null on the first call.
        if (AppUtils.isNotEmptyList(this.timeLimits)) {
            names = new String[this.timeLimits.size()];
            for (int i = 0; i < this.timeLimits.size(); i++) {
                names[i] = this.timeLimits.get(i).text;
            }
            loadDateOptions();
        }

        // Fresh adapters are built on each call, and updateWheels later reuses these same adapter
        // objects, so this method must run before it.
        nameAdapter = new ArrayWheelAdapter(getContext(), names);
        nameAdapter.textSize = 14;
        nameAdapter.itemHeight = CommonUtils.dpToPx(getContext(), 40);
        timeLimitWheel.setViewAdapter(nameAdapter);
        timeLimitWheel.setCyclic(false);
        timeLimitWheel.setVisibleItems(5);
        timeLimitWheel.setCurrentItem(0);
        // Only the time-limit wheel gets a changing listener, and it receives this view so it can
        // use the static helpers below.
        timeLimitWheel.addChangingListener(new DatePickerWheelListener(this));

        // The second argument is a suffix for the wheel items, here year, and month and day get
        // their own suffixes below.
        yearAdapter = new ArrayWheelAdapter(getContext(), years, "年");
        yearAdapter.textSize = 14;
        yearAdapter.itemHeight = CommonUtils.dpToPx(getContext(), 40);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCyclic(false);
        yearWheel.setVisibleItems(5);
        yearWheel.setCurrentItem(0);

        monthAdapter = new ArrayWheelAdapter(getContext(), months, "月");
        monthAdapter.textSize = 14;
        monthAdapter.itemHeight = CommonUtils.dpToPx(getContext(), 40);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCyclic(false);
        monthWheel.setVisibleItems(5);
        monthWheel.setCurrentItem(0);

        dayAdapter = new ArrayWheelAdapter(getContext(), days, "日");
        dayAdapter.textSize = 14;
        dayAdapter.itemHeight = CommonUtils.dpToPx(getContext(), 40);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCyclic(false);
        dayWheel.setVisibleItems(5);
        dayWheel.setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {

    }

    public void setTextSize(float size) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getContext().getResources().getDisplayMetrics());
    }

    public void setTextHeight(float height) {
        float textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getContext().getResources().getDisplayMetrics());
    }

    private String getResultString() {
        // Indices 0 to 2 produce a date. For example, a timestamp on 7 May 2030 loads "2030", "5"
        // and "7", which format as "2030-05-07". Any higher index returns the fixed long-term
        // text.
        if (selectedIndex < 3) {
            String year = years[0];
            String month = months[0];
            String day = days[0];
            int yearR = selectedYear;
            int monthR = selectedMonth;
            int dayR = selectedDay;
            // Empty options, from a zero timestamp, fail to parse. Any part not yet parsed then
            // keeps the values saved for index 0, or 0 if none were ever loaded.
            try {
                yearR = Integer.valueOf(year);
                monthR = Integer.valueOf(month);
                dayR = Integer.valueOf(day);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return String.format(Locale.CHINA, "%02d-%02d-%02d", yearR, monthR, dayR);
        } else {
            return "长期有效";
        }
    }

    public final void loadDateOptions() {
        if (AppUtils.isNotEmptyList(timeLimits)) {
            StampedText selectedText = timeLimits.get(selectedIndex);
            // A zero timestamp makes each date wheel hold one empty string instead of a date.
            if (selectedText.timestamp != 0) {
                Calendar calendar = Calendar.getInstance();
                Date date = new Date(selectedText.timestamp);
                calendar.setTime(date);
                years = new String[1];
                years[0] = String.valueOf(calendar.get(Calendar.YEAR));
                // Only the first entry's date is recorded as the fallback; other entries change
                // only the displayed arrays.
                if (selectedIndex == 0) {
                    selectedYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so 1 is added to give months 1 to 12.
                    selectedMonth = calendar.get(Calendar.MONTH) + 1;
                    selectedDay = calendar.get(Calendar.DATE);
                }
                months = new String[1];
                months[0] = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                days = new String[1];
                days[0] = String.valueOf(calendar.get(Calendar.DATE));
            } else {
                years = new String[1];
                years[0] = "";
                months = new String[1];
                months[0] = "";
                days = new String[1];
                days[0] = "";
            }
        }
    }

    /**
     * Returns the value it set, so a caller can assign and use it in one expression.
     */
    public static int setSelectedIndex(IdentityEndDatePickerView pickerView, int selectedIndex) {
        pickerView.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static void updateWheels(IdentityEndDatePickerView pickerView) {
        // Swaps each adapter's items for the current arrays and re-sets the adapter so the wheel
        // redraws, then moves back to the first option. Call it after updateDateOptions so the new
        // arrays are used.
        pickerView.yearAdapter.items = pickerView.years;
        pickerView.yearWheel.setViewAdapter(pickerView.yearAdapter);
        pickerView.yearWheel.setCurrentItem(0);
        pickerView.monthAdapter.items = pickerView.months;
        pickerView.monthWheel.setViewAdapter(pickerView.monthAdapter);
        pickerView.monthWheel.setCurrentItem(0);
        pickerView.dayAdapter.items = pickerView.days;
        pickerView.dayWheel.setViewAdapter(pickerView.dayAdapter);
        pickerView.dayWheel.setCurrentItem(0);
    }

    public static void updateDateOptions(IdentityEndDatePickerView pickerView) {
        pickerView.loadDateOptions();
    }

    public static String getResult(IdentityEndDatePickerView pickerView) {
        return pickerView.getResultString();
    }

    public interface PickerListener {

    }
}
