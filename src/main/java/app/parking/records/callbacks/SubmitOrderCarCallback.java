/*
 * An RxJava consumer for the car info request on the submit-order screen. A successful body
 * becomes the activity's car info, a 404 clears it, and any other status shows the server's error
 * message.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.CarInfo2;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.IOException;

/**
 ** “订单提交 - 停车人信息” 行布局加载状态处理器
 */
public class SubmitOrderCarCallback implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderCarCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        // The received object is cast to a Response. On success its body may still be null and is
        // stored as it is.
        Response<CarInfo2> response = (Response) object;
        if (response.isSuccessful()) {
            ParkingRecordsSubmitOrderActivity.setCarInfo(activity, response.body());
        } else {
            String message = null;
            if (response.code() == 404) { //没有车辆信息的时候是404
                ParkingRecordsSubmitOrderActivity.setCarInfo(activity, (CarInfo2) null);
            } else {
                try {
                    message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If reading the error body throws, message stays null and that null is still
                // passed to the toast.
                AppUtils.showToast(activity, message);
            }
        }
    }
}
