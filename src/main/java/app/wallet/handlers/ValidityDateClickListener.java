/*
 * Opens a bottom popup date picker for a credit card's validity date on
 * VerifyBankCardWithIdentity. The allowed range runs from the first day of the current month to
 * the same day ten years later. The picker starts at the activity's saved sessionTime, raised to
 * the minimum when needed. Picks and cancels go to ValidityDatePickListener, which closes the
 * popup stored here in bankCardData.
 */
package app.wallet.handlers;

import android.view.Gravity;
import android.view.View;

import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import app.dialog2.GoUpPopup;

import java.util.Calendar;
import java.util.Date;

public class ValidityDateClickListener implements View.OnClickListener
{
    public final VerifyBankCardWithIdentity activity;

    public ValidityDateClickListener(VerifyBankCardWithIdentity identity)
    {
        activity = identity;
    }

    @Override
    public void onClick(View v)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Only the day of the month is reset; the time of day stays as now.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long minTime = calendar.getTimeInMillis();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 10);
        long maxTime = calendar.getTimeInMillis();

        // A zero or past sessionTime is raised to minTime, so the default date never falls before
        // the allowed range.
        if (activity.sessionTime == 0 || activity.sessionTime <= minTime)
        {
            activity.sessionTime = minTime;
        }

        activity.datePicker = new DateTimePickerView(activity);
        activity.datePicker.setMaxDate(maxTime);
        activity.datePicker.setMinDate(minTime);
        activity.datePicker.setDefaultDate(activity.sessionTime);
        activity.datePicker.setTitle("选择信用卡有效期");
        activity.datePicker.updateWheels();

        activity.datePicker.setDateWheelVisible(false);
        activity.datePicker.setListener(new ValidityDatePickListener(this));
        activity.datePicker.setGravity(Gravity.BOTTOM);
        // A new picker and popup are built on each click and stored on the activity, replacing
        // earlier ones. The pick listener closes whichever popup is stored here.
        activity.bankCardData = new GoUpPopup(activity, activity.datePicker);
        if (!activity.bankCardData.isShowing())
        {
            activity.bankCardData.show(activity);
        }
    }
}
