package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;

import java.io.IOException;

import app.parking.model2.ServiceOrderInfo;
import app.util2.AppUtils;
import app.lib.android.util.CommonUtils;

/**
 * 买停车月卡 - 订单提交 请求结果回调
 */

public class RoadMonthCardSubmitConsumer implements c.a.d.b_2 {

    public final ApolloInRoadMonthCardSubmitOrderActivity activity;

    public RoadMonthCardSubmitConsumer(ApolloInRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        i.I response = (i.I) o;
        if (response.a()) {
            ServiceOrderInfo serviceOrderInfo = (ServiceOrderInfo) response.b;
            if (serviceOrderInfo != null) {
                ApolloInRoadMonthCardSubmitOrderActivity.onOrderCreated(activity, serviceOrderInfo.getServiceOrderId());
                return;
            }
            // 结果为空，走之后的逻辑
            CommonUtils.dismissProgressDialog();
            AppUtils.showToast(activity, "");
        } else {
            CommonUtils.dismissProgressDialog();

            int errorCode = response.a.c;
            String message = null;
            if (errorCode == 404) {
                String dialogMessage = "当前产品已下架，请重新选择套餐";
                CommonUtils.showAlertDialogNoCancel(activity, null, dialogMessage, "",
                        new DialogConfirmListener(this));
            } else {
                try {
                    message = AppUtils.httpErrorMessage(errorCode, response.c.s(), new CountPicker(this));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                AppUtils.showToast(activity, message);
            }
        }
    }
}
