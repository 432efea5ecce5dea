/*
 * Handles a failed load on the Apollo month-card order detail screen by hiding the progress
 * dialog, showing the error text as a toast and closing the screen.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderDetailActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 加载发生错误
 */
public class MonthCardOrderDetailErrorHandler implements Consumer {
    private final ApolloInRoadMonthCardOrderDetailActivity activity;

    public MonthCardOrderDetailErrorHandler(ApolloInRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        // The progress dialog is hidden before the toast and finish so it does not stay up over a
        // closing screen.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
        this.activity.finish();
    }
}
