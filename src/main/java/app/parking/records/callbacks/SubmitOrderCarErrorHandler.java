/*
 * An RxJava error consumer for the same car info request. Any throwable clears the activity's car
 * info, as a 404 does in the response handler, and then shows the error's message.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.CarInfo2;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

/**
 ** “订单提交 - 停车人信息” 行布局加载状态错误处理器
 */
public class SubmitOrderCarErrorHandler implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderCarErrorHandler(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        Throwable error = (Throwable) object;
        ParkingRecordsSubmitOrderActivity.setCarInfo(activity, (CarInfo2) null);
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
    }
}
