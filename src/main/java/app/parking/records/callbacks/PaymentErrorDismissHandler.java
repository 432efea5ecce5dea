/*
 * Error consumer for self-help payment requests: it closes the shared progress dialog, then shows
 * the throwable's message as a toast on the payment activity.
 */
package app.parking.records.callbacks;

import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;
import io.reactivex.functions.Consumer;

public class PaymentErrorDismissHandler implements Consumer {

    public final SelfHelpPaymentActivity activity;

    public PaymentErrorDismissHandler(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(e));
    }
}
