/*
 * Shows a request error on the monthly-parking detail screen as a toast with text from
 * LinkHeaderUtils.describeError. Unlike the offline order error handler, it dismisses no progress
 * dialog.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import io.reactivex.functions.Consumer;

public class ParkingMonthErrorConsumer implements Consumer {

    public final ParkingMonthDetailActivity activity;

    public ParkingMonthErrorConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable throwable = (Throwable) t;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
