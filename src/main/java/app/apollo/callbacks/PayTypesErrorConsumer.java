/*
 * Error side of the pay-types query when buying a car-park month card: the raw argument is cast to
 * Throwable, its message is toasted after the dialog closes, and the activity finishes as a
 * cancelled payment.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 查询支付方式失败：提示后取消支付并关闭页面
 */
public class PayTypesErrorConsumer implements Consumer {

    public final MonthCardServiceSubmitOrderActivity activity;

    public PayTypesErrorConsumer(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage((Throwable) o));
        MonthCardServiceSubmitOrderActivity.finishWithCancel(activity);
    }
}
