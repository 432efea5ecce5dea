/*
 * RxJava error consumer for in-road month card requests. It hides the progress dialog, toasts a
 * message built from the throwable, then closes the screen.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * 路内月卡 - 请求错误回调，提示后关闭页面
 */

public class InRoadMonthCardSubmitErrorConsumer implements Consumer {

    public final InRoadMonthCardSubmitOrderActivity activity;

    public InRoadMonthCardSubmitErrorConsumer(InRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast relies on this consumer only receiving Throwable values, as an error handler
        // does.
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        // Finishing comes after the toast, so the message is still shown as the screen closes.
        activity.finish();
    }
}
