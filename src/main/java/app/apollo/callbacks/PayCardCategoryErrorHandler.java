/*
 * Handles a failed load on the in-road pay-card category screen. It shows the error as a toast and
 * calls finishLoading only while the activity's loading counter is above zero.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;

import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 加载发生错误的处理方法
 */
public class PayCardCategoryErrorHandler implements Consumer {
    private final InRoadPayCardCategoryActivity activity;

    public PayCardCategoryErrorHandler(InRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
        // With a counter of 0 nothing more happens, and with 1 or more the loading state is ended.
        if (InRoadPayCardCategoryActivity.getLoadingCount(activity).get() > 0) {
            InRoadPayCardCategoryActivity.finishLoading(activity);
        }
    }
}
