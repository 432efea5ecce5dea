/*
 * Collects identity-card details: name, number, and a validity period made of a start date in
 * remarkInput and an end date in codeInput. The number field takes input from the in-layout custom
 * keyboard instead of the system soft input. The two date fields open bottom popups.
 * showStartDatePicker builds a fresh wheel picker bounded by minDate and maxDate on each call.
 * showEndDatePicker reuses one picker whose choices are 5, 10 or 20 years after the chosen start,
 * or long-term. onCommitClick checks all four fields in order, then shows a confirmation dialog
 * whose CommitCallback carries the raw values.
 */
package com.zaltelin.ui.wallet;

import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;
import app.databinding2.IdentityKeyboardBinding;
import app.parking.ui.wallet.CodeClickListener;
import app.parking.ui.wallet.CodeFocusListener;
import app.parking.ui.wallet.CommitCallback;
import app.wallet.handlers.EditIdentityCallback;
import app.parking.ui.wallet.IdentityKeyPressListener;
import app.parking.ui.wallet.NumberClickListener;
import app.parking.ui.wallet.NumberFocusListener;
import app.parking.ui.wallet.RemarkClickListener;
import app.parking.ui.wallet.RemarkFocusListener;
import app.parking.ui.wallet.StartDateListener;
import app.parking.ui.wallet.TitleBackClickListener;
import app.wallet.listener.adapter.IdentityKeyboardAdapter;
import wallet.listeners.StampedText;
import app.dialog.DuplicateTextDialog;
import app.dialog2.GoUpPopup;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.wallet.preferences.IdentityEndDatePickerView;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
* 身份信息录入页面
* */
public class EditIdentityInfoActivity extends BaseActivity {
    public DateTimePickerView startDatePicker = null;

    public IdentityEndDatePickerView endDatePicker = null;

    public GoUpPopup startDatePopup;

    public GoUpPopup endDatePopup;

    /**
     * Bounds and starting value for the start-date wheels, in epoch milliseconds, set in onCreate.
     * setDefaultDate can replace defaultDate later.
     */
    public long minDate;
    public long maxDate;
    public long defaultDate;

    /**
     * The end-date choices, rebuilt by showEndDatePicker.
     */
    public List<StampedText> options;

    /**
     * The start-date text the current end-date choices were built from. It lets showEndDatePicker
     * skip rebuilding when the start date hasn't changed.
     */
    public String previousDate;

    public IdentityKeyboardBinding binding;

    public static IdentityKeyboardBinding getBinding(EditIdentityInfoActivity activity) {
        return activity.binding;
    }

    public static GoUpPopup getStartDatePopup(EditIdentityInfoActivity activity) {
        return activity.startDatePopup;
    }

    public static GoUpPopup getEndDatePopup(EditIdentityInfoActivity activity) {
        return activity.endDatePopup;
    }

    public static void clearForm(EditIdentityInfoActivity activity) {
        activity.resetForm();
    }

    /**
     * Returns its argument, so a caller can store the value and use it in one expression.
     */
    public static long setDefaultDate(EditIdentityInfoActivity activity, long defaultDate) {
        activity.defaultDate = defaultDate;
        return defaultDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_identity_info);
        defaultDate = System.currentTimeMillis();
        // c.clear() resets every field, so setting only YEAR gives midnight on 1 January of that
        // year in the default time zone. With current year Y, minDate is 1 January of Y-30.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        int year = c.get(Calendar.YEAR);
        c.clear();
        c.set(Calendar.YEAR, year - 30);
        minDate = c.getTimeInMillis();
        c.clear();
        c.set(Calendar.YEAR, year + 50);
        // roll changes the day without carrying into the year, so stepping back from 1 January
        // wraps to 31 December of the same year. maxDate is therefore midnight on 31 December of
        // Y+50.
        c.roll(Calendar.DAY_OF_YEAR, -1);
        maxDate = c.getTimeInMillis();

        RelativeLayout titleBar = (RelativeLayout) findViewById(R.id.title_layout);
        ((TextView) titleBar.findViewById(R.id.common_title_name)).setText("身份信息");

        titleBar.findViewById(R.id.common_title_back).setOnClickListener(new TitleBackClickListener(this));

        binding.remarkInput.setOnFocusChangeListener(new RemarkFocusListener(this));
        binding.remarkInput.setOnClickListener(new RemarkClickListener(this));

        binding.codeInput.setOnFocusChangeListener(new CodeFocusListener(this));
        binding.codeInput.setOnClickListener(new CodeClickListener(this));

        // keyPressListener, numberFocusListener and numberClickListener are field initializers
        // declared further down. Java runs them during construction, before onCreate, so they are
        // already set here.
        binding.keyboard.setKeyboardClickListener(keyPressListener);

        // The number field only takes input from the custom keyboard.
        CommonUtils.disableSoftInput(binding.numberInput);
        binding.numberInput.setOnFocusChangeListener(numberFocusListener);
        binding.numberInput.setOnClickListener(numberClickListener);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Forces the system keyboard up for the name field when the screen opens.
            imm.showSoftInput(binding.nameInput, InputMethodManager.SHOW_FORCED);
        }
    }

    public final void resetForm() {
        binding.nameInput.setText(null);
        binding.numberInput.setText(null);
        binding.remarkInput.setText(null);
        binding.codeInput.setText(null);
        // Focus goes back to the name field, the first one onCommitClick checks. onNewIntent calls
        // this so that a reused instance starts blank.
        binding.nameInput.requestFocus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resetForm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK passes the returned data on to this activity's caller and
        // closes the screen. Any other result leaves the form open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public View.OnFocusChangeListener numberFocusListener = new NumberFocusListener(this);
    public View.OnClickListener numberClickListener = new NumberClickListener(this);

    public IdentityKeyboardAdapter.KeyPressListener keyPressListener = new IdentityKeyPressListener(this);

    public void onCommitClick(View view) {
        final String name = binding.nameInput.getText().toString();
        // Fields are checked in on-screen order. The first empty one stops the commit with its own
        // toast.
        if (!AppUtils.isValidText(name)) {
            AppUtils.showToast(this, "请输入姓名");
            return;
        }
        final String number = binding.numberInput.getText().toString();
        if (!AppUtils.isValidText(number)) {
            AppUtils.showToast(this, "请输入证件号码");
            return;
        }
        final String createTime = binding.remarkInput.getText().toString();
        if (!AppUtils.isValidText(createTime)) {
            AppUtils.showToast(this, "请选择身份证签发日期");
            return;
        }
        final String expire = binding.codeInput.getText().toString();
        if (!AppUtils.isValidText(expire)) {
            AppUtils.showToast(this, "请选择身份证到期日期");
            return;
        }
        // CommitCallback gets the values as typed. The reformatted dates below only feed the
        // dialog text.
        DuplicateTextDialog dialog = new DuplicateTextDialog(this, new CommitCallback(this, name, number, createTime, expire));
        String s1 = createTime;
        String s2 = expire;
        try {
            // Turns yyyy-MM-dd into yyyy.MM.dd. If parsing fails, the raw text stays. Because s1
            // is converted first, a failure on it also leaves s2 unconverted.
            s1 = AppUtils.convertDateFormat(createTime, "yyyy-MM-dd", "yyyy.MM.dd");
            // The long-term choice is shown as "长期" instead of being parsed.
            s2 = "长期有效".equals(expire) ? "长期" : AppUtils.convertDateFormat(expire, "yyyy-MM-dd", "yyyy.MM.dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dialog.title = "请确认以下信息";
        dialog.content = "姓        名： " + name + "\n" +
                "身份证号： " + number + "\n" +
                "有效期限： " + s1 + "-" + s2;
        dialog.cancelText = "重新录入";
        dialog.sureText = "确认无误";
        dialog.show();
    }

    public static void hideSoftInputOf(EditIdentityInfoActivity activity, Context context, View view) {
        activity.hideSoftInput(context, view);
    }

    public final void hideSoftInput(Context context, View view) {
        // Gets the manager from the given context, then hides the soft input of the window the
        // view belongs to.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*
    * 日期设置
    * */
    public static void showStartDatePicker(EditIdentityInfoActivity activity) {
        // Static helper acting on the given activity. It hides the custom keyboard and any open
        // start popup before building a new one.
        if (activity.binding.keyboard != null && activity.binding.keyboard.isKeyboardVisible()) {
            activity.binding.keyboard.hideWithAnimation(null);
        }
        if (activity.startDatePopup != null && activity.startDatePopup.isShowing()) {
            activity.startDatePopup.dismiss();
        }
        // A new picker and popup are built on every call, so the wheels start again from maxDate,
        // minDate and defaultDate.
        activity.startDatePicker = new DateTimePickerView(activity, null, 0);
        activity.startDatePicker.setMaxDate(activity.maxDate);
        activity.startDatePicker.setMinDate(activity.minDate);
        activity.startDatePicker.setDefaultDate(activity.defaultDate);
        // The limits and the default are all set before updateWheels is called.
        activity.startDatePicker.updateWheels();
        activity.startDatePicker.setDateHeaderVisible(false);
        activity.startDatePicker.setTitle("有效期起始日期");
        activity.startDatePicker.setListener(new StartDateListener(activity));
        activity.startDatePicker.setGravity(Gravity.BOTTOM);
        activity.startDatePopup = new GoUpPopup(activity, activity.startDatePicker);
        if (!activity.startDatePopup.isShowing()) {
            activity.startDatePopup.show(activity);
        }
    }

    public static void showEndDatePicker(EditIdentityInfoActivity activity) {
        // The end-date choices depend on the start date, so without one this stops with a toast.
        if (!AppUtils.isValidText(activity.binding.remarkInput.getText().toString())) {
            AppUtils.showToast(activity, "请先选择身份证起始日期");
        } else {
            if (activity.binding.keyboard != null && activity.binding.keyboard.isKeyboardVisible()) {
                activity.binding.keyboard.hideWithAnimation(null);
            }
            if (activity.startDatePopup != null && activity.startDatePopup.isShowing()) {
                activity.startDatePopup.dismiss();
            }

            boolean refreshRequired = false;

            // The end picker and its popup are created once and reused on later calls.
            if (activity.endDatePicker == null) {
                activity.endDatePicker = new IdentityEndDatePickerView(activity, null, 0);
                activity.endDatePicker.setTitle("有效期截止日期");
                activity.endDatePicker.setListener(new EditIdentityCallback(activity));
                activity.endDatePicker.setGravity(Gravity.BOTTOM);
                activity.endDatePopup = new GoUpPopup(activity, activity.endDatePicker);
            }
            // A new empty list replaces options on every call, even when the start date is
            // unchanged and no new choices are built.
            activity.options = new ArrayList<>();
            // Rebuilds the choices only when the start-date text differs from the one they were
            // last built from. previousDate starts as null, so the first call always builds them.
            if (!activity.binding.remarkInput.getText().toString().equals(activity.previousDate)) {
                activity.previousDate = activity.binding.remarkInput.getText().toString();
                // The start text is parsed with the yyyy-MM-dd pattern into epoch milliseconds.
                long originTime = app.util.format.CommonUtils.parseTime(0, new SimpleDateFormat("yyyy-MM-dd"), activity.binding.remarkInput.getText().toString());

                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(originTime));
                    // Calendar.add clamps the day when needed, so a start of 29 February plus 5
                    // years lands on 28 February.
                    calendar.add(Calendar.YEAR, 5);
                    StampedText t = new StampedText();
                    t.text = "5年";
                    t.timestamp = calendar.getTimeInMillis();
                    activity.options.add(t);
                }
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(originTime));
                    calendar.add(Calendar.YEAR, 10);
                    StampedText t = new StampedText();
                    t.text = "10年";
                    t.timestamp = calendar.getTimeInMillis();
                    activity.options.add(t);
                }
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(originTime));
                    calendar.add(Calendar.YEAR, 20);
                    StampedText t = new StampedText();
                    t.text = "20年";
                    t.timestamp = calendar.getTimeInMillis();
                    activity.options.add(t);
                }
                {
                    // The long-term choice gets no timestamp set.
                    StampedText t = new StampedText();
                    t.text = "长期有效";
                    activity.options.add(t);
                }
                refreshRequired = true;
            } else {
                activity.previousDate = activity.binding.remarkInput.getText().toString();
            }
            if (refreshRequired) {
                // The list is passed to the picker only after a rebuild; otherwise the picker
                // keeps the list it already had.
                activity.endDatePicker.setTimeLimits(activity.options);
            }
            if (!activity.endDatePopup.isShowing()) {
                activity.endDatePopup.show(activity);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Dismisses only the start popup, and doing so doesn't use up the back press.
        if (startDatePopup != null && startDatePopup.isShowing()) {
            startDatePopup.dismiss();
        }
        // While the custom keyboard is up, back only hides it and the activity stays open.
        if (binding.keyboard != null && binding.keyboard.isKeyboardVisible()) {
            binding.keyboard.hideWithAnimation(null);
            return;
        }
        super.onBackPressed();
    }
}
