/*
 * Rx error consumer for an order status query. The throwable becomes readable text shown as a
 * toast on the payment activity, which stays open.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * 订单状态查询失败: only the message is shown.
 */
public class OrderQueryErrorCallback implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public OrderQueryErrorCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        // The cast assumes only Throwables arrive, as with an Rx error handler.
        AppUtils.showToast(activity, AppUtils.errorMessage((Throwable) object));
    }
}
