/*
 * Shows the description of a failed parking fee order request as a toast; it closes no progress
 * dialog, unlike the error consumers of the car info and parking records screens.
 */
package app.listener;

import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.ParkingFeeOrderListActivity;
import io.reactivex.functions.Consumer;

public class ParkingFeeOrderErrorConsumer implements Consumer {

    public final ParkingFeeOrderListActivity activity;

    public ParkingFeeOrderErrorConsumer(ParkingFeeOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(e));
    }
}
