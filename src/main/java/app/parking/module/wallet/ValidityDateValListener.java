/*
 * Opens a month-and-year picker in a bottom popup on a click and, on confirm, stores and shows the
 * picked month and two-digit year. onClick must run first, because it stores the popup through
 * setBankCardData, and onCancel and onConfirm read it back to dismiss it.
 */
package app.parking.module.wallet;

import android.view.Gravity;
import android.view.View;

import app.dialog2.GoUpPopup;

import com.zaltelin.ui.wallet.VerifyBankCardWithoutIdentity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import java.util.Calendar;

/**
 * The credit card's validity, picked by month and year within the next ten years: kept as its
 * month ("MM") and year ("yy") for the request, and shown as MM/yy.
 */
public class ValidityDateValListener implements View.OnClickListener, DateTimePickerView.OnPickerActionListener {
    public final VerifyBankCardWithoutIdentity activity;

    public ValidityDateValListener(VerifyBankCardWithoutIdentity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 keeps the current month pickable as the lower limit; the upper limit is
        // ten years past that point.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long minTime = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, 10);
        // A stored default at or before the lower limit, such as 0, is raised to it, so the picker
        // never opens out of range.
        if (VerifyBankCardWithoutIdentity.getSessionTime(activity) <= minTime) {
            VerifyBankCardWithoutIdentity.setSessionTime(activity, minTime);
        }
        DateTimePickerView picker = VerifyBankCardWithoutIdentity.setDatePicker(activity, new DateTimePickerView(activity));
        picker.setMaxDate(calendar.getTimeInMillis());
        picker.setMinDate(minTime);
        picker.setDefaultDate(VerifyBankCardWithoutIdentity.getSessionTime(activity));
        picker.setTitle("选择信用卡有效期");
        picker.updateWheels();
        picker.setDateWheelVisible(false);
        picker.setListener(this);
        picker.setGravity(Gravity.BOTTOM);
        VerifyBankCardWithoutIdentity.setBankCardData(activity, new GoUpPopup(activity, picker)).show(activity);
    }

    @Override
    public void onConfirm(String result) {
        // Closes the popup before the picked values are stored.
        onCancel();
        // the picker answers yyyy-MM-dd
        String month = result.substring(5, 7);
        // For "2027-08-01", month takes "08" and year takes "27", and the card shows "08/27".
        String year = result.substring(2, 4);
        VerifyBankCardWithoutIdentity.setCardValidFrom(activity, month);
        VerifyBankCardWithoutIdentity.setCardValidTo(activity, year);
        VerifyBankCardWithoutIdentity.getCardLayout(activity).setCreditCardValidityDate(month + "/" + year);
    }

    @Override
    public void onCancel() {
        // Dismisses only while showing, so a second call, such as onConfirm's own call here, does
        // nothing.
        if (VerifyBankCardWithoutIdentity.getBankCardData(activity).isShowing()) {
            VerifyBankCardWithoutIdentity.getBankCardData(activity).dismiss();
        }
    }
}
