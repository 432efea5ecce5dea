/*
 * Error handler for the monthly-ticket list stream. It shows a message that LinkHeaderUtils
 * derives from the Throwable and leaves the monthList view's items and visibility unchanged.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 月票列表错误回调
 */
public class ParkingMonthListErrorConsumer implements Consumer {

    public final ParkingMonthDetailActivity activity;

    public ParkingMonthListErrorConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        AppUtils.showMessage(activity, LinkHeaderUtils.describeError(t));
    }
}
