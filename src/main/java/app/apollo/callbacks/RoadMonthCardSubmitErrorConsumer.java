/*
 * Error consumer for in-road month card submit requests. It hides the progress dialog and toasts a
 * message built from the throwable, leaving the screen open.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * 买停车月卡 - 请求错误回调
 */

public class RoadMonthCardSubmitErrorConsumer implements Consumer {

    public final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public RoadMonthCardSubmitErrorConsumer(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // The dialog is closed before the toast, and the activity is not finished, so the user
        // stays on the submit page.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
