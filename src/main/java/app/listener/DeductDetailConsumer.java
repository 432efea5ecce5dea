package app.listener;

import com.zaltelin.ui.DeductDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.DeductOrder;
import app.util.CommonUtils;
import app.util2.AppUtils;

public class DeductDetailConsumer implements c.a.d.b_2 {

    public final DeductDetailActivity activity;

    public DeductDetailConsumer(DeductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I<DeductOrder> response = (i.I<DeductOrder>) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            DeductOrder deductOrder = response.b;
            DeductDetailActivity.setDeductOrder(activity, deductOrder);
            DeductDetailActivity.setDeductOrderId(activity, deductOrder.getDeductOrderId());
        } else {
            String bodyString = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, bodyString);
        }
    }
}
