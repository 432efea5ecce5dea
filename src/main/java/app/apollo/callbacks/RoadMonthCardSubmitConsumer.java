/*
 * Handles the order submit response for the in-road month card. A non-null body passes the new
 * service order id to the activity. Every other outcome hides the progress dialog and shows a
 * message or alert.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import java.io.IOException;

import app.parking.model2.ServiceOrderInfo;
import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 买停车月卡 - 订单提交 请求结果回调
 */

public class RoadMonthCardSubmitConsumer implements Consumer {

    public final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public RoadMonthCardSubmitConsumer(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ServiceOrderInfo serviceOrderInfo = (ServiceOrderInfo) response.body();
            // On success with an order, the method returns at once without hiding the progress
            // dialog.
            if (serviceOrderInfo != null) {
                ApolloInRoadMonthCardSubmitOrderActivity.onOrderCreated(activity, serviceOrderInfo.getServiceOrderId());
                return;
            }
            // 结果为空，走之后的逻辑
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, "");
        } else {
            CommonUtils.dismissProgressDialog();

            int errorCode = response.code();
            String message = null;
            // A 404 shows a no-cancel alert saying the product is no longer offered and asking for
            // another plan. Its confirm action goes to DialogConfirmListener.
            if (errorCode == 404) {
                String dialogMessage = "当前产品已下架，请重新选择套餐";
                CommonUtils.showAlertDialogNoCancel(activity, null, dialogMessage, "",
                        new DialogConfirmListener(this));
            } else {
                try {
                    // Other codes build the toast from the error body with a CountPicker as
                    // parser. If reading the body throws, the message stays null.
                    message = AppUtils.httpErrorMessage(errorCode, response.errorBody().string(), new CountPicker(this));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                AppUtils.showToast(activity, message);
            }
        }
    }
}
