/*
 * Error callback for the parking fee order list. It dismisses the shared progress dialog first, so
 * the spinner closes on failure too, then toasts the message from LinkHeaderUtils.describeError.
 */
package app.listener;

import app.net.link.util.LinkHeaderUtils;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import com.zaltelin.ui.ParkingFeeOrderListActivity;

public class ParkingFeeOrderListErrorConsumer implements Consumer<Throwable> {


    private final ParkingFeeOrderListActivity activity;

    public ParkingFeeOrderListErrorConsumer(ParkingFeeOrderListActivity parkingFeeOrderListActivity) {
        activity = parkingFeeOrderListActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, LinkHeaderUtils.describeError(throwable));
    }
}
