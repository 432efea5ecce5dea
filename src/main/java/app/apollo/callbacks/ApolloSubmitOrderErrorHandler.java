/*
 * Handles a failed load on the Apollo submit-order screen by hiding the progress dialog, showing
 * the error text as a toast and closing the screen.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 加载发生错误
 */
public class ApolloSubmitOrderErrorHandler implements Consumer {
    private final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public ApolloSubmitOrderErrorHandler(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        // The progress dialog is hidden first so it does not stay up over a screen that is about
        // to finish.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, AppUtils.errorMessage(error));
        this.activity.finish();
    }
}
