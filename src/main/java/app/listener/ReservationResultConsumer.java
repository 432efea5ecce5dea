package app.listener;

import static com.zaltelin.ui.ReservationPaymentDetailActivity.refreshView;
import static com.zaltelin.ui.ReservationPaymentDetailActivity.setOrder;

import app.common.base.util.CommonUtils;
import app.util2.AppUtils;
import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.ReservationOrder;
import com.zaltelin.ui.ReservationPaymentDetailActivity;

public class ReservationResultConsumer implements c.a.d.b_2 {
    public final ReservationPaymentDetailActivity activity;

    public ReservationResultConsumer(ReservationPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            setOrder(this.activity, (ReservationOrder) response.b);
            refreshView(this.activity);
        } else {
            AppUtils.showToast(this.activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }

}
