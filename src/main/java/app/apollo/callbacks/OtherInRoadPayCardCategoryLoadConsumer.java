/*
 * Handles a list response on the other pay-card category screen. On success, a non-empty list
 * makes the screen load cards for the plate and category held here, while an empty or missing list
 * makes it reload. An HTTP failure toasts the server's error.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import java.io.IOException;
import java.util.List;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class OtherInRoadPayCardCategoryLoadConsumer implements Consumer {
    public final OtherInRoadPayCardCategoryActivity activity;
    /**
     * Plate and category captured when the consumer was built; they are passed unchanged to
     * loadCards.
     */
    public final String plateNumber;
    public final int categoryCode;

    public OtherInRoadPayCardCategoryLoadConsumer(OtherInRoadPayCardCategoryActivity activity, String str, int i) {
        this.activity = activity;
        this.plateNumber = str;
        this.categoryCode = i;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response response = (Response) result;
        // Hidden before any branch, so the progress dialog closes on success and failure alike.
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            if (AppUtils.isNotEmptyList((List) response.body())) {
                OtherInRoadPayCardCategoryActivity.loadCards(activity, plateNumber, categoryCode);
            } else {
                OtherInRoadPayCardCategoryActivity.reload(activity);
            }
        } else {
            try {
                AppUtils.showToast(
                        activity,
                        AppUtils.httpErrorMessage(
                                response.code(),
                                response.errorBody().string(),
                                null));
            } catch (IOException e) {
                // An IOException while reading the error body is only printed, so no toast is
                // shown.
                e.printStackTrace();
            }
        }
    }
}
