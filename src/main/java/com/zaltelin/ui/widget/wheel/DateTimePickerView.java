/*
 * Shows a year/month/day wheel picker with a title, cancel and confirm buttons, and keeps the
 * chosen date between a lower and an upper limit. Callers set the limits with
 * setMinDate/setMaxDate or the year setters, a starting date with setDefaultDate, and the look
 * with the text, height and cyclic setters; then they call updateWheels, which reads all of these
 * once and builds a NumericWheelAdapter for each wheel. The shared calendar field holds the year
 * and month whose bounds the month and day wheels show, and the year and month change listeners
 * added in updateWheels get the picker itself. getResultString turns the visible wheel items into
 * a yyyy-MM-dd style string.
 */
package com.zaltelin.ui.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.util2.AppUtils;
import base.tool.wheel.adapter.numeric.NumericWheelAdapter;
import ui.picker.listener.CancelClickListener;
import ui.picker.listener.ConfirmClickListener;
import ui.picker.listener.MonthChangeListener;
import ui.picker.listener.YearChangeListener;

import com.zaltelin.R;
import com.rallenex.widgets.wheel.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickerView extends RelativeLayout {

  public WheelView yearWheel;

  public WheelView monthWheel;

  public WheelView dayWheel;

  public TextView cancelView;

  public TextView confirmView;

  public TextView titleView;

  public LinearLayout dateHeaderLayout;

  public RelativeLayout dateWheelLayout;

  public LinearLayout yearLayout;

  public LinearLayout monthLayout;

  public LinearLayout dayLayout;

  /**
   * Shared working date used to pick the month and day ranges: updateWheels sets it from
   * selectedTime, updateMonthWheel moves it to the first month shown, and updateDayWheel reads its
   * year and month to decide whether to clamp the day range.
   */
  public Calendar calendar = Calendar.getInstance();

  /**
   * Replaced with a new adapter every time its wheel is rebuilt; getResultString reads the adapter
   * currently set on the wheel, not this field.
   */
  public NumericWheelAdapter yearAdapter;

  public NumericWheelAdapter monthAdapter;

  public NumericWheelAdapter dayAdapter;

  /**
   * 选中的时间戳
   */
  public long selectedTime;

  /**
   * 对应下列选中年份
   */
  public int selectedYear;

  /**
   * 对应下列选中月份
   */
  public int selectedMonth;

  /**
   * 对应下列选中年份的日
   */
  public int selectedDay;

  /**
   * 文字尺寸，默认14
   */
  public float textSize;

  /**
   * 行高，默认是36dp
   */
  public float textHeight;

  /**
   * 是否支持循环显示
   */
  public boolean cyclic;

  /**
   * 最小的年,默认当前年
   */
  public int minYear;

  /**
   * 最大的年，默认当前年加10年
   */
  public int maxYear;

  /**
   * 最小的月,默认1月
   */
  public int minMonth;

  /**
   * 最大的月，默认12月
   */
  public int maxMonth;

  /**
   * 最小日
   */
  public int minDay;

  /**
   * 最大日
   */
  public int maxDay;

  /**
   * 默认显示第几年
   */
  public int defaultYearIndex;

  /**
   * 默认显示第几月
   */
  public int defaultMonthIndex;

  /**
   * 默认显示第几天
   */
  public int defaultDayIndex;

  public DateTimePickerView(Context context) {
    this(context, null);
  }

  public DateTimePickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Inflating with attachToRoot true makes the layout's views children of this view, so the
   * findViewById calls below can find them. By default the year range is this year to ten years
   * later, the months run 1 to 12 and the days 1 to 31. The default indices point at today: on the
   * 15th of March the year index is 0, the month index is 2 (Calendar.MONTH is 0-based, which
   * matches a wheel starting at month 1) and the day index is 14.
   */
  public DateTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.date_time_picker_layout, this, true);

    yearWheel = (WheelView) findViewById(R.id.year_wheel);
    titleView = (TextView) findViewById(R.id.title_tv);
    yearWheel.setCenterDrawable(ContextCompat.getDrawable(context, R.drawable.wheel_view_item_selected_bg));

    monthWheel = (WheelView) findViewById(R.id.month_wheel);
    monthWheel.setCenterDrawable(ContextCompat.getDrawable(context, R.drawable.wheel_view_item_selected_bg));

    dayWheel = (WheelView) findViewById(R.id.date_wheel);
    dayWheel.setCenterDrawable(ContextCompat.getDrawable(context, R.drawable.wheel_view_item_selected_bg));

    yearLayout = (LinearLayout) findViewById(R.id.year_ll);
    monthLayout = (LinearLayout) findViewById(R.id.month_ll);
    dayLayout = (LinearLayout) findViewById(R.id.day_ll);
    cancelView = (TextView) findViewById(R.id.cancel);
    confirmView = (TextView) findViewById(R.id.confirm);
    dateHeaderLayout = (LinearLayout) findViewById(R.id.date_header_ll);
    RelativeLayout yearWheelLayout = (RelativeLayout) findViewById(R.id.year_wheel_rl);
    RelativeLayout monthWheelLayout = (RelativeLayout) findViewById(R.id.month_wheel_rl);
    dateWheelLayout = (RelativeLayout) findViewById(R.id.date_wheel_rl);

    calendar = Calendar.getInstance();

    // Kept as 14 raw pixels; only setTextSize converts from sp.
    textSize = 14f;

    //默认行高
    textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
        getContext().getResources().getDisplayMetrics());

    cyclic = false;

    minYear = calendar.get(Calendar.YEAR);
    maxYear = minYear + 10;
    minMonth = 1 ;
    maxMonth = 12;
    minDay = 1;
    maxDay = 31;

    defaultYearIndex = calendar.get(Calendar.YEAR) - minYear;
    defaultMonthIndex = calendar.get(Calendar.MONTH);
    defaultDayIndex = calendar.get(Calendar.DATE) - 1;

  }

  /**
   * Call after every setter, because the limits, style and selection are read only here. The
   * selected year, month and day are turned into wheel indices relative to each wheel's first
   * item, and all three default indices are always overwritten, so earlier calls to the index
   * setters have no lasting effect.
   */
  public void updateWheels() {

    boolean cycle = cyclic;

    //防止出现最大年份比最小年份还小
    if (maxYear < minYear) {
      calendar = Calendar.getInstance();
      maxYear = minYear + 10;
      maxMonth = 12;
    }

    //修正默认选中的年月日（选中的年月日不能在最大值和最小值范围之外）
    if (selectedYear > maxYear || selectedYear < minYear) {
      setDefaultCurrentYearIndex(0);
      setDefaultCurrentMonthIndex(0);
      setDefaultCurrentDayIndex(0);
    } else {
      // For example selected year 2026 with min year 2024 gives index 2.
      setDefaultCurrentYearIndex(selectedYear - minYear);

      // Only in minYear does the month wheel start at minMonth, so only there are the month and
      // day indices offset by minMonth and minDay.
      if (selectedYear == minYear) {

        // The lower and upper limits fall in the same year, so the month must also be checked
        // against maxMonth.
        if(maxYear == selectedYear) {
          //如果选中月大于最大
          if (selectedMonth > maxMonth) {
            setDefaultCurrentMonthIndex(0);
          } else {
            // For example minMonth 3 and selected month 5 give index 2; a negative result is
            // clamped to the first item.
            int currentMonthIndex = selectedMonth - minMonth;
            setDefaultCurrentMonthIndex(currentMonthIndex < 0 ? 0 : currentMonthIndex);
          }

          //设置默认日
          if (selectedMonth == minMonth) {
            // In the first allowed month the day wheel starts at minDay, e.g. minDay 10 and
            // selected day 12 give index 2.
            int currentDayIndex = selectedDay - minDay;
            setDefaultCurrentDayIndex(currentDayIndex < 0 ? 0 : currentDayIndex);
          } else if(selectedMonth > minMonth && selectedMonth <= maxMonth){
            int currentDayIndex = selectedDay - 1;
            setDefaultCurrentDayIndex(currentDayIndex < 0 ? 0 : currentDayIndex);
          } else if(selectedMonth > maxMonth) {
            setDefaultCurrentDayIndex(0);

          } else {
            //选中月小于最小月时按普通月份处理
            int currentMonthIndex = selectedMonth - 1;
            // The selected month is before minMonth; this replaces the month index set above with
            // selectedMonth - 1.
            setDefaultCurrentMonthIndex(currentMonthIndex < 0 ? 0 : currentMonthIndex);

            int currentDayIndex = selectedDay - 1;
            setDefaultCurrentDayIndex(currentDayIndex < 0 ? 0 : currentDayIndex);
          }

        } else {
          // The range spans more than one year, so no maxMonth check is needed in the first year.
          int currentMonthIndex = selectedMonth - minMonth;
          setDefaultCurrentMonthIndex(currentMonthIndex < 0 ? 0 : currentMonthIndex);

          //设置默认日
          if (selectedMonth == minMonth) {
            int currentDayIndex = selectedDay - minDay;
            setDefaultCurrentDayIndex(currentDayIndex < 0 ? 0 : currentDayIndex);
          } else if (selectedMonth > minMonth) {
            int currentDayIndex = selectedDay - 1;
            setDefaultCurrentDayIndex(currentDayIndex < 0 ? 0 : currentDayIndex);
          } else if(selectedMonth < minMonth){
            setDefaultCurrentDayIndex(0);
          }
        }

      } else {
        // Years after minYear show months from 1 and days from 1, so July 4th becomes month index
        // 6 and day index 3.
        int currentMonthIndex = selectedMonth - 1;
        setDefaultCurrentMonthIndex(currentMonthIndex < 0 ? 0 : currentMonthIndex);

        int currentDayIndex = selectedDay - 1;
        setDefaultCurrentDayIndex(currentDayIndex < 0 ? 0 : currentDayIndex);
      }

    }

    calendar = Calendar.getInstance();
    // The calendar's year and month now decide the month and day ranges built below.
    calendar.setTime(new Date(selectedTime));

    int yearTextSize = (int) textSize;
    int yearTextHeight = (int) textHeight;
    boolean yearHasParentCycle = cycle;

    //默认指向当前日期的项
    int yearStart = minYear;
    int yearEnd = maxYear;
    int currentYearIndex = defaultYearIndex;

    yearAdapter =
        new NumericWheelAdapter(getContext(), yearStart, yearEnd, "%d", "年");
    yearWheel.setViewAdapter(yearAdapter);
    yearAdapter.textSize = yearTextSize;
    yearAdapter.itemHeight = yearTextHeight;
    yearWheel.setCyclic(yearHasParentCycle);
    // Shows five rows when the adapter has at least five items, otherwise one; for example a
    // four-year range shows a single row.
    yearWheel.setVisibleItems(yearAdapter.getItemsCount() >= 5? 5 : 1);
    yearWheel.setCurrentItem(currentYearIndex);
    yearWheel.addChangingListener(new YearChangeListener(this));


    int monthTextSize = (int) textSize;
    int monthTextHeight = (int) textHeight;
    boolean monthHasParentCycle = cycle;

    int monthStart;
    int monthEnd;

    // The month range ends at maxMonth only in maxYear and starts at minMonth only in minYear;
    // with limits 2024-03 and 2024-08 and the calendar in 2024, the wheel shows months 3 to 8.
    if (maxYear == calendar.get(Calendar.YEAR)){
      monthStart = 1;
      monthEnd = maxMonth;
    } else {
      monthStart = 1;
      monthEnd = 12;
    }


    if (calendar.get(Calendar.YEAR) == minYear){
      monthStart = minMonth;
    } else {
      monthStart = 1;
    }

    int currentMonthIndex;

    currentMonthIndex = defaultMonthIndex;

    monthAdapter =
        new NumericWheelAdapter(getContext(), monthStart, monthEnd, "%2d", "月");
    monthWheel.setViewAdapter(monthAdapter);
    monthAdapter.textSize = monthTextSize;
    monthAdapter.itemHeight = monthTextHeight;
    monthWheel.setCyclic(monthHasParentCycle);

    int visMonth = monthAdapter.getItemsCount();
    monthWheel.setVisibleItems(visMonth >= 5 ? 5 : 1);

    monthWheel.setCurrentItem(currentMonthIndex);

    monthWheel.addChangingListener(new MonthChangeListener(this));

    int dayTextSize = (int) textSize;
    int dayTextHeight = (int) textHeight;
    boolean dayHasParentCycle = cycle;
    int dayStart = 1;
    // The number of days in the calendar's month, e.g. 29 for February 2024, cut to maxDay in the
    // last allowed month and started at minDay in the first; a limit of 2024-02-20 gives days 1 to
    // 20.
    int dayEnd = calendar.getActualMaximum(Calendar.DATE);

    //默认指向当前日期的项
    int currentDayIndex;
    currentDayIndex = defaultDayIndex;
    if (maxYear == calendar.get(Calendar.YEAR) && (calendar.get(Calendar.MONTH) + 1) == maxMonth) {
      dayEnd = dayEnd < maxDay ? dayEnd : maxDay;
    }
    if (minYear == calendar.get(Calendar.YEAR) && (calendar.get(Calendar.MONTH) + 1) == minMonth) {
      dayStart = minDay;
    }
    dayAdapter =
        new NumericWheelAdapter(getContext(), dayStart, dayEnd, "%2d", "日");
    dayWheel.setViewAdapter(dayAdapter);
    dayAdapter.textSize = dayTextSize;
    dayAdapter.itemHeight = dayTextHeight;
    dayWheel.setCyclic(dayHasParentCycle);
    int visDay = dayAdapter.getItemsCount();
    dayWheel.setVisibleItems(visDay >= 5 ? 5 : 1);
    dayWheel.setCurrentItem(currentDayIndex);

    yearWheel.setVisibility(VISIBLE);
    monthWheel.setVisibility(VISIBLE);
    dayWheel.setVisibility(VISIBLE);

    // dayLayout is made visible here, so setDateWheelVisible(false) only stays in effect if it is
    // called after this method.
    yearLayout.setVisibility(VISIBLE);
    monthLayout.setVisibility(VISIBLE);
    dayLayout.setVisibility(VISIBLE);



  }
  /**
   * 更新日wheel
   */
  public final void updateDayWheel(int maxDays) {
    // Rebuilds the day wheel with days 1 to maxDays, which should be the length of the calendar's
    // current month, and applies the minDay and maxDay limits only when the calendar is in the
    // first or last allowed month. For example maxDays 30 with the calendar in maxYear and
    // maxMonth and maxDay 15 gives days 1 to 15. The wheel is always reset to its first item.
    int dayTextSize = (int) textSize;
    int dayTextHeight = (int) textHeight;
    boolean dayHasParentCycle = cyclic;

    int dayStart = 1;
    int dayEnd = maxDays;

    if (maxYear == calendar.get(Calendar.YEAR) && (calendar.get(Calendar.MONTH) + 1) == maxMonth) {
      dayEnd = dayEnd < maxDay ? dayEnd : maxDay;
    }
    if (minYear == calendar.get(Calendar.YEAR) && (calendar.get(Calendar.MONTH) + 1) == minMonth) {
      dayStart = minDay;
    }

    dayAdapter =
        new NumericWheelAdapter(getContext(), dayStart, dayEnd, "%2d", "日");
    dayWheel.setViewAdapter(dayAdapter);
    dayAdapter.textSize = dayTextSize;
    dayAdapter.itemHeight = dayTextHeight;
    dayWheel.setCyclic(dayHasParentCycle);
    int visDay = dayAdapter.getItemsCount();
    dayWheel.setVisibleItems(visDay >= 5 ? 5 : 1);
    dayWheel.setCurrentItem(0);
  }


  /**
   * 更新月wheel
   */
  public static void updateMonthWheel(DateTimePickerView picker) {
    // Rebuilds the month wheel for the year already stored in picker.calendar, so that year must
    // be set before the call. This wheel is always non-cyclic whatever setCyclic chose, starts on
    // its first item, and is followed by a day wheel rebuild for that first month.
    int monthTextSize = (int) picker.textSize;
    int monthTextHeight = (int) picker.textHeight;

    int start;
    int end ;

    if (picker.maxYear == picker.calendar.get(Calendar.YEAR)){
      start = 1;
      end = picker.maxMonth;
    } else {
      start = 1;
      end = 12;
    }

    if (picker.calendar.get(Calendar.YEAR) == picker.minYear){
      start = picker.minMonth;
    } else {
      start = 1;
    }

    picker.monthAdapter =
        new NumericWheelAdapter(picker.getContext(), start, end, "%2d", "月");
    picker.monthWheel.setViewAdapter(picker.monthAdapter);
    picker.monthAdapter.textSize = monthTextSize;
    picker.monthAdapter.itemHeight = monthTextHeight;
    picker.monthWheel.setCyclic(false);
    int visMonth = picker.monthAdapter.getItemsCount();
    picker.monthWheel.setVisibleItems(visMonth >= 5 ? 5 : 1);

    picker.monthWheel.setCurrentItem(0);

    if(picker.minMonth == end) {
      picker.monthWheel.scroll(0,0);
    }

    // Moves the calendar to the first month now shown so the day range is computed for that month.
    // Calendar months are 0-based, so minMonth 3 becomes 2. Day 1 keeps a 31st from rolling over.
    picker.calendar.set(Calendar.DATE, 1);
    if(picker.calendar.get(Calendar.YEAR) == picker.minYear) {
      picker.calendar.set(Calendar.MONTH, picker.minMonth - 1);
    } else {
      picker.calendar.set(Calendar.MONTH, 0);
    }
    // getActualMaximum gives the length of the month just set, e.g. 28 for February 2023.
    picker.updateDayWheel(picker.calendar.getActualMaximum(Calendar.DATE));

  }

  /**
   * These accessors return the picker's live fields; the calendar returned is the shared instance,
   * so changing it changes the next month and day wheel rebuilds.
   */
  public static NumericWheelAdapter getYearAdapter(DateTimePickerView picker) {
    return picker.yearAdapter;
  }

  public static Calendar getCalendar(DateTimePickerView picker) {
    return picker.calendar;
  }

  public static WheelView getMonthWheel(DateTimePickerView picker) {
    return picker.monthWheel;
  }

  public static int getMinYear(DateTimePickerView picker) {
    return picker.minYear;
  }

  public static int getMinMonth(DateTimePickerView picker) {
    return picker.minMonth;
  }

  /**
   * Same as calling updateDayWheel on the picker; the day wheel goes back to its first item.
   */
  public static void refreshDayWheel(DateTimePickerView picker, int maxDays) {
    picker.updateDayWheel(maxDays);
  }

  /**
   * Takes effect only at the next updateWheels or updateDayWheel call.
   */
  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
  }

  /**
   * Both buttons get new click handlers built around this picker and the given listener;
   * setOnClickListener replaces any handler set by an earlier call.
   */
  public void setListener(final OnPickerActionListener listener) {

    confirmView.setOnClickListener(new ConfirmClickListener(this, listener));

    cancelView.setOnClickListener(new CancelClickListener(this, listener));

  }

  /**
   * Reads the text of each wheel's current item, trims the space that the "%2d" format puts before
   * one-digit numbers, and parses year, month and day in that order. If a parse throws, the values
   * not yet parsed keep the default indices. The fixed locale keeps the digits the same on every
   * device; 2024, 3 and 7 become "2024-03-07".
   */
  public String getResultString() {

    int yearNum;
    int monthNum;
    int dayNum;

    String yearStr = ((NumericWheelAdapter)yearWheel.getViewAdapter())
        .getItemText(yearWheel.getCurrentItem()).toString().trim();

    String monthStr = ((NumericWheelAdapter)monthWheel.getViewAdapter())
        .getItemText(monthWheel.getCurrentItem()).toString().trim();
    String dayStr = ((NumericWheelAdapter)dayWheel.getViewAdapter())
        .getItemText(dayWheel.getCurrentItem()).toString().trim();

    yearNum = defaultYearIndex;
    monthNum = defaultMonthIndex;
    dayNum = defaultDayIndex;

    try {
      yearNum = Integer.valueOf(yearStr);
      monthNum = Integer.valueOf(monthStr);
      dayNum = Integer.valueOf(dayStr);
    } catch(Exception e) {
      e.printStackTrace();
    }

    return String.format(Locale.CHINA, "%02d-%02d-%02d", yearNum, monthNum, dayNum);
  }

  /**
   * Callbacks for the cancel and confirm buttons, wired up in setListener.
   */
  public interface OnPickerActionListener {
    void onCancel();

    void onConfirm(String result);
  }

  /**
   * 设置默认时间
   * @param dateTime 传入时间戳
   */
  public void setDefaultDate(long dateTime) {
    // Only a positive timestamp changes the selection. The year, month (made 1-based) and day come
    // from a Calendar, while selectedTime is the result of parsing AppUtils.formatDate's text with
    // "yyyy-MM-dd"; if that parse fails, none of the selected fields change. The indices are then
    // reset to zero in every case, and updateWheels works them out again from the selected values.
    if(dateTime > 0) {

      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date(dateTime));

      String _temp = AppUtils.formatDate(dateTime);

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      try {
        Date date = simpleDateFormat.parse(_temp);

        selectedTime = date.getTime();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DATE);

      } catch (ParseException e) {
        e.printStackTrace();
      }

    }
    setDefaultCurrentYearIndex(0);
    setDefaultCurrentMonthIndex(0);
    setDefaultCurrentDayIndex(0);
  }

  public void setTitle(String title) {
    // Guards against a layout that has no title view.
    if(titleView != null) {
      titleView.setText(title);
    }
  }

  /**
   * 设置默认的年份（二次设置年份的索引的效果）
   */
  public void setDefaultCurrentYearIndex(int defaultYearIndex) {
    // updateWheels overwrites all three default indices, so these setters matter only after it
    // runs, for example for the fallback values in getResultString.
    this.defaultYearIndex = defaultYearIndex;
  }

  /**
   * 设置默认的月份（二次设置月份索引的效果）
   */
  public void setDefaultCurrentMonthIndex(int defaultMonthIndex) {
    this.defaultMonthIndex = defaultMonthIndex;
  }

  /**
   * 设置默认的日（二次设置日的索引的效果）
   */
  public void setDefaultCurrentDayIndex(int defaultDayIndex) {
    this.defaultDayIndex = defaultDayIndex;
  }

  public void setMaxLimitYear(int maxYear) {
    // Changes only the year limit; maxMonth and maxDay keep their values.
    this.maxYear = maxYear;
  }

  public void setMinLimitYear(int minYear) {
    this.minYear = minYear;
  }

  public void setTextSize(float textSize) {
    // Converts sp to pixels for the screen; updateWheels cuts it to an int, so 14 sp at a scale of
    // 2 gives 28 pixels.
    this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
        getContext().getResources().getDisplayMetrics());
  }

  /**
   * Converts dp to pixels, as the constructor does for its 36 dp default.
   */
  public void setTextHeight(float textHeight) {
    this.textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textHeight,
        getContext().getResources().getDisplayMetrics());
  }

  public void setDateHeaderVisible(boolean visible) {
    // GONE also frees the header's space in the layout.
    dateHeaderLayout.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setDateWheelVisible(boolean visible) {
    // Hides both the day wheel's container and its label layout; see updateWheels for the call
    // order this needs.
    dateWheelLayout.setVisibility(visible ? VISIBLE : GONE);
    dayLayout.setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * 设置最小可设置的时间
   */
  public void setMinDate(long dateTime) {
    // Sets the lower limit from a timestamp, taking year, 1-based month and day from a Calendar.
    // If the timestamp is not positive or the formatted date fails to parse, only minYear is set,
    // to 2019, and minMonth and minDay keep their values.
    if(dateTime > 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date(dateTime));
      String _temp = AppUtils.formatDate(dateTime);

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      try {
        Date date = simpleDateFormat.parse(_temp);

        long time = date.getTime();
        minYear = calendar.get(Calendar.YEAR);
        minMonth = calendar.get(Calendar.MONTH) + 1;
        minDay = calendar.get(Calendar.DATE);

      } catch (ParseException e) {
        e.printStackTrace();
        setMinLimitYear(2019);
      }
    } else {
      setMinLimitYear(2019);
    }

  }

  /**
   * 设置最大可设置的日期
   */
  public void setMaxDate(long dateTime) {
    // Works the same way as setMinDate for the upper limit: a non-positive timestamp or a failed
    // parse sets only maxYear, to 2029, and leaves maxMonth and maxDay as they were.
    if(dateTime > 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date(dateTime));
      String _temp = AppUtils.formatDate(dateTime);

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
      try {
        Date date = simpleDateFormat.parse(_temp);

        long time = date.getTime();
        maxYear = calendar.get(Calendar.YEAR);
        maxMonth = calendar.get(Calendar.MONTH) + 1;
        maxDay = calendar.get(Calendar.DATE);

      } catch (ParseException e) {
        e.printStackTrace();
        setMaxLimitYear(2029);
      }
    } else {
      setMaxLimitYear(2029);
    }
  }

}
