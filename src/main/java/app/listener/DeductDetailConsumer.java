/*
 * RxJava consumer for a deduct order detail response. It dismisses the progress dialog first,
 * whatever the outcome. On success it stores the order and its id on the activity; on an error
 * status it shows the parsed error body as a toast.
 */
package app.listener;

import com.zaltelin.ui.DeductDetailActivity;

import app.net.link.util.LinkHeaderUtils;
import app.parking.model2.DeductOrder;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class DeductDetailConsumer implements Consumer {

    public final DeductDetailActivity activity;

    public DeductDetailConsumer(DeductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Object is cast unchecked, so the stream must emit Response<DeductOrder>.
        Response<DeductOrder> response = (Response<DeductOrder>) o;
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            DeductOrder deductOrder = response.body();
            DeductDetailActivity.setDeductOrder(activity, deductOrder);
            DeductDetailActivity.setDeductOrderId(activity, deductOrder.getDeductOrderId());
        } else {
            String bodyString = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, bodyString);
        }
    }
}
