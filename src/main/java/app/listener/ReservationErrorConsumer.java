/*
 * RxJava error callback for the reservation payment detail request. It closes the progress dialog
 * before reporting, so the spinner is gone when the described error appears as a toast.
 */
package app.listener;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import com.zaltelin.ui.ReservationPaymentDetailActivity;
import io.reactivex.functions.Consumer;

public class ReservationErrorConsumer implements Consumer {
    public final ReservationPaymentDetailActivity activity;

    public ReservationErrorConsumer(ReservationPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, LinkHeaderUtils.describeError(throwable));
    }

}
