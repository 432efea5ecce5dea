/*
 * An RxJava consumer for the order list request on the submit-order screen. While the activity is
 * not finishing, it clears the loading flag and stores the body, or null on an HTTP error. It then
 * redraws the list and the order summary.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;

/**
 ** “订单提交 - 停车订单” 行布局加载状态处理器
 */
public class SubmitOrderListHandler implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderListHandler(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        Response response = (Response) object;
        // A response that arrives after the activity has begun finishing is dropped without
        // touching any state.
        if (!activity.isFinishing()) {
            ParkingRecordsSubmitOrderActivity.setOrderListLoading(activity, false);
            if (response.isSuccessful()) {
                ParkingRecordsSubmitOrderActivity.setOrderList(activity, (ArrayList) response.body());
            } else {
                // The list is set to null before the message, so the redraw below runs for both
                // outcomes.
                ParkingRecordsSubmitOrderActivity.setOrderList(activity, (ArrayList) null);
                try {
                    AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                            response.errorBody().string(), null));
                } catch (IOException e) {
                    // An unreadable error body prints a stack trace and shows no toast, but the
                    // redraw still happens.
                    e.printStackTrace();
                }
            }
            ParkingRecordsSubmitOrderActivity.showOrderList(activity);
            ParkingRecordsSubmitOrderActivity.updateOrderSummary(activity);
        }
    }
}
