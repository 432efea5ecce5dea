/*
 * Handles a card-list HTTP response for the pay-card category screen. A success stores the body as
 * the card list. A failure toasts an error built from the status code and error body. Either way,
 * a pending-load count above zero then triggers onPendingLoadsDone.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

import app.util2.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class InRoadPayCardCategoryConsumer implements Consumer {
    public final InRoadPayCardCategoryActivity activity;

    public InRoadPayCardCategoryConsumer(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response response = (Response) result;
        if (response.isSuccessful()) {
            InRoadPayCardCategoryActivity.setCardList(activity, (ArrayList) response.body());
        } else {
            try {
                AppUtils.showToast(
                        activity,
                        AppUtils.httpErrorMessage(
                                response.code(),
                                response.errorBody().string(),
                                null));
            } catch (IOException e) {
                // Reading the error body can throw IOException; it is only printed, so no toast
                // appears in that case.
                e.printStackTrace();
            }
        }
        // Runs after both branches, so a failed response still completes the pending load.
        if (InRoadPayCardCategoryActivity.getPendingLoads(activity).get() > 0) {
            InRoadPayCardCategoryActivity.onPendingLoadsDone(activity);
        }
    }
}
