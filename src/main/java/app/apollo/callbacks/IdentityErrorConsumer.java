/*
 * Error side of the identity-status request: the raw argument is cast to Throwable, and the app's
 * error message for it is toasted on the activity.
 */
package app.apollo.callbacks;

import app.util2.AppUtils;

import com.zaltelin.ui.apollo.MyMonthServiceActivity;
import io.reactivex.functions.Consumer;

/**
 * 车辆认证状态请求失败：提示错误
 */
public class IdentityErrorConsumer implements Consumer {

    public final MyMonthServiceActivity activity;

    public IdentityErrorConsumer(MyMonthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable throwable = (Throwable) t;
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
