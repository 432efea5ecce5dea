/*
 * RxJava success callback for the reservation payment detail request. It dismisses the progress
 * dialog first. A successful status stores the body as the screen's ReservationOrder and redraws
 * the view, while an error status toasts the parsed response body.
 */
package app.listener;

import static com.zaltelin.ui.ReservationPaymentDetailActivity.refreshView;
import static com.zaltelin.ui.ReservationPaymentDetailActivity.setOrder;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ReservationOrder;
import com.zaltelin.ui.ReservationPaymentDetailActivity;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ReservationResultConsumer implements Consumer {
    public final ReservationPaymentDetailActivity activity;

    public ReservationResultConsumer(ReservationPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // The order is stored before refreshView runs, so the redraw reads the new order.
            setOrder(this.activity, (ReservationOrder) response.body());
            refreshView(this.activity);
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }

}
