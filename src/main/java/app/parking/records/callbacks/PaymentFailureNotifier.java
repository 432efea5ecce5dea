package app.parking.records.callbacks;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

public class PaymentFailureNotifier implements c.a.d.b_2 {

    public final SelfHelpPaymentActivity activity;

    public PaymentFailureNotifier(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        AppUtils.showToast(activity, AppUtils.errorMessage(e));
    }
}
