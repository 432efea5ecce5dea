/*
 * Error consumer that casts the received object to a Throwable and toasts the derived message on
 * the self-help payment activity, with no other side effects.
 */
package app.parking.records.callbacks;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;
import io.reactivex.functions.Consumer;

public class PaymentFailureNotifier implements Consumer {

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
