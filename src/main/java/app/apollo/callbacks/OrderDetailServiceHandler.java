/*
 * Consumes the bought service response for the Apollo order detail screen. It always dismisses the
 * progress dialog. On success it stores and shows the service; on an HTTP error it shows a toast
 * and closes the screen.
 */
package app.apollo.callbacks;

import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderDetailActivity;
import com.rallenex.biz_apollo.bo.BoughtService;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.IOException;

public class OrderDetailServiceHandler implements Consumer<Response<BoughtService>> {

    private final ApolloInRoadMonthCardOrderDetailActivity activity;

    public OrderDetailServiceHandler(ApolloInRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Response<BoughtService> response) throws Exception {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            activity.service = response.body();
            ApolloInRoadMonthCardOrderDetailActivity.showService(activity);
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
                // Reached only if reading the error body succeeds; an IOException leaves the
                // screen open with no toast.
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
