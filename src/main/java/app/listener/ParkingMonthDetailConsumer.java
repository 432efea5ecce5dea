package app.listener;

import com.zaltelin.ui.ParkingMonthDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ParkingPayment;
import app.util2.AppUtils;
import c.a.d.b_2;
import i.I;

/**
 * 月票详情回调
 */
public class ParkingMonthDetailConsumer implements b_2 {

    public final ParkingMonthDetailActivity activity;

    public ParkingMonthDetailConsumer(ParkingMonthDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        I<ParkingPayment> response = (I<ParkingPayment>) o;
        if (response.a()) {
            ParkingPayment payment = response.b;
            if (payment != null) {
                ParkingMonthDetailActivity.setPayment(activity, payment);
                ParkingMonthDetailActivity.setServiceOrderId(activity, payment.getServiceOrderId());
            }
        } else {
            AppUtils.showMessage(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
