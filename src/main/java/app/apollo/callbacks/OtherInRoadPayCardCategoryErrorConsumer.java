/*
 * Error handler for the other pay-card category screen. It toasts a message built from the
 * throwable and, when the pending-load counter is above zero, calls onPendingLoadsDone, matching
 * the success consumer's final step.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class OtherInRoadPayCardCategoryErrorConsumer implements Consumer {
    public final OtherInRoadPayCardCategoryActivity activity;

    public OtherInRoadPayCardCategoryErrorConsumer(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
        // Without this, a failed request would leave the pending load uncompleted.
        if (OtherInRoadPayCardCategoryActivity.getPendingLoads(activity).get() > 0) {
            OtherInRoadPayCardCategoryActivity.onPendingLoadsDone(activity);
        }
    }
}
