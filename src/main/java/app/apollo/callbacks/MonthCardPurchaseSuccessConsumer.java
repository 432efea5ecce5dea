/*
 * Handles the response to a month-card purchase on the Apollo order list screen. On success it
 * shows a non-cancellable dialog saying the card was bought and the plate was added to vehicle
 * management. That dialog's button only dismisses it. The order list is reloaded whether or not
 * the response succeeded.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.ApolloInRoadMonthCardOrderListActivity;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * 购买成功
 */
public class MonthCardPurchaseSuccessConsumer implements Consumer {
    private final ApolloInRoadMonthCardOrderListActivity activity;
    private final String plateNumber;

    public MonthCardPurchaseSuccessConsumer(ApolloInRoadMonthCardOrderListActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response<?> response = (Response<?>) result;
        if (response.isSuccessful()) {
            CommonUtils.showAlertDialogNoCancel(this.activity, null, "月卡购买成功，" + plateNumber + "已自动添加至车辆管理\n", "知道了", new DialogDismissListener2(this));

            ApolloInRoadMonthCardOrderListActivity.loadOrderList(this.activity);
        } else {
            // An unsuccessful response gets no message here, only the reload.
            ApolloInRoadMonthCardOrderListActivity.loadOrderList(this.activity);
        }
    }
}
