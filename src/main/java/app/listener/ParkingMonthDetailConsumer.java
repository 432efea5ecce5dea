/*
 * Handles a monthly-ticket detail response. A successful, non-null body is stored on the activity
 * as the current payment, together with its service order id. An HTTP error becomes a message
 * parsed from the response body.
 */
package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingPayment;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 月票详情回调
 */
public class ParkingMonthDetailConsumer implements Consumer {

    public final ParkingMonthDetailActivity activity;

    public ParkingMonthDetailConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response<ParkingPayment> response = (Response<ParkingPayment>) o;
        if (response.isSuccessful()) {
            ParkingPayment payment = response.body();
            // A successful response without a body changes nothing and shows no message.
            if (payment != null) {
                ParkingMonthDetailActivity.setPayment(activity, payment);
                // The service order id is kept separately from the payment it was read from.
                ParkingMonthDetailActivity.setServiceOrderId(activity, payment.getServiceOrderId());
            }
        } else {
            AppUtils.showMessage(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
