/*
 * Error handler for a pay-card category request: it hides the progress dialog and toasts a message
 * built from the throwable. Unlike the product screen's error consumer, it leaves the activity
 * open.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class InRoadPayCardCategoryErrorLoadingConsumer implements Consumer {
    public final InRoadPayCardCategoryActivity activity;

    public InRoadPayCardCategoryErrorLoadingConsumer(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
    }
}
