/*
 * RxJava error consumer that shows a message built by AppUtils.errorMessage from the throwable as
 * a toast on the parking fee detail screen.
 */
package app.listener;

import com.zaltelin.ui.ParkingFeeDetailActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ParkingFeeErrorConsumer implements Consumer {

    public final ParkingFeeDetailActivity activity;

    public ParkingFeeErrorConsumer(ParkingFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable throwable = (Throwable) t;
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
