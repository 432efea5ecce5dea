/*
 * Handles the create-order response when buying a car-park month card. A successful response with
 * an order body requests payment for its service order id. A successful empty body only dismisses
 * the dialog. An error status dismisses the dialog and toasts the message from the error body.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;

import java.io.IOException;

import app.parking.model2.ServiceOrderInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 停车月卡购买相关 - 创建订单请求结果回调：订单创建后请求支付信息
 */
public class MonthCardServiceOrderConsumer implements Consumer {

    public final MonthCardServiceSubmitOrderActivity activity;

    public MonthCardServiceOrderConsumer(MonthCardServiceSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The consumer is raw, so the argument and its body are cast; anything else throws
        // ClassCastException.
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ServiceOrderInfo serviceOrderInfo = (ServiceOrderInfo) response.body();
            if (serviceOrderInfo != null) {
                // The progress dialog stays up until the pay request answers.
                MonthCardServiceSubmitOrderActivity.requestPayment(activity, serviceOrderInfo.getServiceOrderId());
                return;
            }
            CommonUtils.dismissProgressDialog();
        } else {
            CommonUtils.dismissProgressDialog();
            String message = null;
            try {
                // The error body is read once as a string; an IOException is printed and leaves
                // the message null.
                message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(activity, message);
        }
    }
}
