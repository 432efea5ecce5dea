/*
 * Handles a failed load on the other-parking pay-card category screen. It shows the error as a
 * toast and calls finishLoading only while the activity's loading counter is above zero.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

/**
 * 其他停车场的刷新错误处理
 */
public class OtherPayCardCategoryErrorHandler implements Consumer {
    private final OtherInRoadPayCardCategoryActivity activity;

    public OtherPayCardCategoryErrorHandler(OtherInRoadPayCardCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable error = (Throwable) throwable;
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
        // finishLoading is skipped when no load is counted. For example, a count of 0 leaves the
        // screen as it is, and a count of 2 ends the loading.
        if (OtherInRoadPayCardCategoryActivity.getLoadingCount(activity).get() > 0) {
            OtherInRoadPayCardCategoryActivity.finishLoading(activity);
        }
    }
}
