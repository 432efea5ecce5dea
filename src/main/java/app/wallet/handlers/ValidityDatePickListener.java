/*
 * Handles the validity-date picker built by ValidityDateClickListener, and both confirm and cancel
 * close the popup first. On confirm it parses the chosen yyyy-MM-dd value, moves it to the first
 * of its month and saves it as the activity's sessionTime, so the next opening of the picker
 * starts there. It then sets certSignDate from the year's last two digits and certExpireDate from
 * the month, and passes a formatted date to the card layout.
 */
package app.wallet.handlers;

import com.zaltelin.ui.wallet.VerifyBankCardWithIdentity;
import com.zaltelin.ui.widget.wheel.DateTimePickerView;

import app.util.format.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ValidityDatePickListener implements DateTimePickerView.OnPickerActionListener
{
    public final ValidityDateClickListener host;

    public ValidityDatePickListener(ValidityDateClickListener host)
    {
        this.host = host;
    }

    @Override
    public void onConfirm(String value)
    {
        if (host.activity.bankCardData.isShowing())
        {
            host.activity.bankCardData.dismiss();
        }

        long millis = CommonUtils.parseTime(0,
            new SimpleDateFormat("yyyy-MM-dd"), value);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        // The day is forced to 1, the same way ValidityDateClickListener builds its minimum, so
        // the saved time compares directly against that minimum next time.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        host.activity.sessionTime = calendar.getTimeInMillis();

        host.activity.certSignDate = String.valueOf(calendar.get(Calendar.YEAR));
        // certSignDate first holds the full year so its length can bound the substring. For any
        // four-digit year the length is 4, and substring(2, 4) keeps the last two digits.
        host.activity.certSignDate =
            String.valueOf(calendar.get(Calendar.YEAR)).substring(
                host.activity.certSignDate.length() - 2,
                host.activity.certSignDate.length());
        host.activity.certExpireDate = String.format(Locale.CHINA, "",
            calendar.get(Calendar.MONTH) + 1);

        String cardValidityDate = String.format(Locale.CHINA, "",
            Integer.parseInt(host.activity.certExpireDate),
            Integer.parseInt(host.activity.certSignDate));
        host.activity.cardLayout.setCreditCardValidityDate(cardValidityDate);

    }

    @Override
    public void onCancel()
    {
        if (host.activity.bankCardData.isShowing())
        {
            host.activity.bankCardData.dismiss();
        }
    }
}
