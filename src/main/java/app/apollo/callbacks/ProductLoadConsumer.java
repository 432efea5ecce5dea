/*
 * Handles the month-card product response for ApolloInRoadMonthCardProductActivity. It closes the
 * progress dialog first. On success it stores the MonthCardInfo body on the activity, then renders
 * it. On an unsuccessful status it toasts a message built from the status code and error body,
 * then closes the screen.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;
import com.rallenex.biz_apollo.bo.MonthCardInfo;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;

public class ProductLoadConsumer implements Consumer {

    public final ApolloInRoadMonthCardProductActivity activity;

    public ProductLoadConsumer(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // Closing the progress dialog before the status check means it closes on both paths.
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            MonthCardInfo info = (MonthCardInfo) response.body();
            // The info is set before showMonthCardInfo is called, so rendering happens after the
            // activity holds the new body.
            ApolloInRoadMonthCardProductActivity.setMonthCardInfo(this.activity, info);
            ApolloInRoadMonthCardProductActivity.showMonthCardInfo(this.activity);
        } else {
            try {
                // errorBody().string() can throw IOException. In that case the toast and finish
                // are skipped, only the stack trace is printed, and the screen stays open.
                String message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
                AppUtils.showToast(this.activity, message);
                // finish only runs after the toast, on the non-isSuccessful() path.
                this.activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
