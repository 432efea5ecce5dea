/*
 * Error handler for an RxJava stream on the product screen: it hides the progress dialog, toasts a
 * message built from the throwable and finishes the activity.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardProductActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class ApolloInRoadMonthCardProductErrorConsumer implements Consumer {
    public final ApolloInRoadMonthCardProductActivity activity;

    public ApolloInRoadMonthCardProductErrorConsumer(ApolloInRoadMonthCardProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // The raw Consumer receives Object, so the value is cast; a non-Throwable value throws
        // ClassCastException.
        Throwable error = (Throwable) throwable;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
        activity.finish();
    }
}
