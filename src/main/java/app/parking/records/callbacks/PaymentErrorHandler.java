/*
 * Error consumer for self-help payment requests that shows the throwable's message as a toast;
 * unlike PaymentErrorDismissHandler, it leaves any progress dialog untouched.
 */
package app.parking.records.callbacks;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;
import io.reactivex.functions.Consumer;

public class PaymentErrorHandler implements Consumer {

    public final SelfHelpPaymentActivity activity;

    public PaymentErrorHandler(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
