/*
 * Consumer for the car list reply on the self-help payment screen: it closes the progress dialog,
 * then hands the body, cast to ArrayList, to onCarListLoaded.
 */
package app.parking.records.callbacks;

import app.util.CommonUtils;

import com.zaltelin.ui.apollo.selfpay.SelfHelpPaymentActivity;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class PaymentListHandler implements Consumer {

    public final SelfHelpPaymentActivity activity;

    public PaymentListHandler(SelfHelpPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        CommonUtils.dismissProgressDialog();
        // An unsuccessful reply is dropped without a toast once the dialog is closed.
        if (response.isSuccessful()) {
            SelfHelpPaymentActivity.onCarListLoaded(activity, (ArrayList) response.body());
        }
    }
}
