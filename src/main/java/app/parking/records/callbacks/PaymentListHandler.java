package app.parking.records.callbacks;

import app.util.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

import java.util.ArrayList;

public class PaymentListHandler implements c.a.d.b_2 {

    public final SelfHelpPaymentActivity activity;

    public PaymentListHandler(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        CommonUtils.dismissProgressDialog();
        if (response.a()) {
            SelfHelpPaymentActivity.onCarListLoaded(activity, (ArrayList) response.b);
        }
    }
}
