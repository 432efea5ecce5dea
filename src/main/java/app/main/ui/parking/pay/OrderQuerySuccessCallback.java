package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.MergeArrearageOrder;
import app.parking.model2.ParkingFeeOrder;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * 支付后订单状态查询: a paid order (one with a pay time) ends the payment as the page's
 * onFinished does; an unpaid one leaves the page open to pay again.
 */
public class OrderQuerySuccessCallback implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public OrderQuerySuccessCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        Response response = (Response) object;
        if (!response.isSuccessful()) {
            AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            return;
        }
        Object order = response.body();
        double payTime = 0;
        if (order instanceof ParkingFeeOrder) {
            payTime = ((ParkingFeeOrder) order).getPayTime();
        } else if (order instanceof MergeArrearageOrder) {
            payTime = ((MergeArrearageOrder) order).getPayTime();
        }
        if (payTime > 0 && !activity.isFinishing()) {
            activity.onFinished();
        }
    }
}
