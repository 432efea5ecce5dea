/*
 * Error handler for the monthly-ticket detail stream. It shows a message that LinkHeaderUtils
 * derives from the Throwable and leaves the activity's payment and service order id untouched.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 月票详情回调错误
 */
public class ParkingMonthDetailErrorConsumer implements Consumer {
    public final ParkingMonthDetailActivity activity;

    public ParkingMonthDetailErrorConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        AppUtils.showMessage(activity, LinkHeaderUtils.describeError(t));
    }
}
