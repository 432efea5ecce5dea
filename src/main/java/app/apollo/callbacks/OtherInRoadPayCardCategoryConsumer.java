package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.util2.AppUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Handles the card list response: it stores the list or shows an error toast, then settles one
 * pending load.
 */
public class OtherInRoadPayCardCategoryConsumer implements c.a.d.b_2 {
    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherInRoadPayCardCategoryConsumer(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        i.I response = (i.I) result;
        if (response.a()) {
            OtherInRoadPayCardCategoryActivity.setCardList(activity, (ArrayList) response.b);
        } else {
            // An IOException while building the error text is only logged. The pending-load step
            // below still runs.
            try {
                AppUtils.showToast(
                        activity,
                        AppUtils.httpErrorMessage(
                                response.a.c,
                                response.c.s(),
                                null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The count is checked first, so onPendingLoadsDone runs only while loads are outstanding.
        // The error consumer does the same, so either path settles the count.
        if (OtherInRoadPayCardCategoryActivity.getPendingLoads(activity).get() > 0) {
            OtherInRoadPayCardCategoryActivity.onPendingLoadsDone(activity);
        }
    }
}
