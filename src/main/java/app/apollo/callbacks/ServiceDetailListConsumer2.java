/*
 * Handles the month card list response for the service detail screen. A successful body is stored
 * as the activity's month card list, and a failure shows a toast built from the status code and
 * error body. In both cases refreshMonthCards runs only while the activity's pending-load counter
 * is above zero. This consumer does not touch the progress dialog.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceDetailActivity;

import java.io.IOException;
import java.util.List;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class ServiceDetailListConsumer2 implements Consumer {

    public final MonthCardServiceDetailActivity activity;

    public ServiceDetailListConsumer2(MonthCardServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response apiResponse = (Response) obj;
        if (apiResponse.isSuccessful()) {
            MonthCardServiceDetailActivity.setMonthCardList(this.activity, (List) apiResponse.body());
            // The counter is only read here, never changed. For example, with a count of 0 the
            // list is stored but no refresh happens.
            if (MonthCardServiceDetailActivity.getPendingLoads(this.activity).get() > 0) {
                MonthCardServiceDetailActivity.refreshMonthCards(this.activity);
                return;
            }
            return;
        }
        String str = null;
        try {
            str = AppUtils.httpErrorMessage(apiResponse.code(), apiResponse.errorBody().string(), null);
        } catch (IOException e) {
            e.printStackTrace();
            str = AppUtils.httpErrorMessage(apiResponse.code(), "", null);
        }
        // If the body cannot be read, the message is built from the status code alone.
        AppUtils.showToast(this.activity, str);
        if (MonthCardServiceDetailActivity.getPendingLoads(this.activity).get() > 0) {
            MonthCardServiceDetailActivity.refreshMonthCards(this.activity);
        }
    }
}
