/*
 * RxJava consumer for the deduct order list response. A successful non-empty list is handed to the
 * list view. A successful response with a null or empty body hides the list view. An error status
 * shows the parsed error body as a toast.
 */
package app.listener;

import android.view.View;

import com.zaltelin.ui.DeductDetailActivity;

import java.util.ArrayList;

import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class DeductListConsumer implements Consumer {

    public final DeductDetailActivity activity;

    public DeductListConsumer(DeductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            // The body is cast to a raw ArrayList, so the element type is not checked here.
            ArrayList deductOrders = (ArrayList) response.body();
            // With zero orders setData is not called, so the view is hidden rather than given an
            // empty list.
            if (deductOrders != null && deductOrders.size() > 0) {
                DeductDetailActivity.getBinding(activity).deductListView.setData(deductOrders);
            } else {
                DeductDetailActivity
                        .getBinding(activity)
                        .deductListView.setVisibility(View.GONE);
            }
        } else {
            String message = LinkHeaderUtils.parseResponseBody(response, null);
            AppUtils.showToast(activity, message);
        }
    }
}
