/*
 * Error consumer for month card order requests. It hides the progress dialog and toasts a message
 * derived from the throwable, leaving the screen open.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * 停车月卡购买相关 - 请求错误回调
 */

public class MonthCardServiceSubmitErrorConsumer implements Consumer {

    public final MonthCardServiceSubmitOrderActivity activity;

    public MonthCardServiceSubmitErrorConsumer(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unlike the in-road submit error consumer, it does not finish the activity, so the screen
        // stays for another attempt.
        Throwable throwable = (Throwable) o;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
