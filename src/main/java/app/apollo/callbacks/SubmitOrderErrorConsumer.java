/*
 * RxJava error consumer for the month card order submission screen. It casts the failure to
 * Throwable, dismisses the progress dialog and shows a toast with the error message, without
 * finishing the activity.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public class SubmitOrderErrorConsumer implements Consumer {

    public final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public SubmitOrderErrorConsumer(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, AppUtils.errorMessage(th));
    }

}
