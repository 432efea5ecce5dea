/*
 * An RxJava error consumer for the pay-type request. It dismisses the progress dialog unless the
 * activity asks to keep it. It then shows the error message and closes the submit-order screen.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 ** 支付方式加载错误处理器
 */
public class SubmitOrderErrorHandler implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderErrorHandler(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        Throwable error = (Throwable) object;
        if (!ParkingRecordsSubmitOrderActivity.isProgressKept(activity)) {
            CommonUtils.dismissProgressDialog();
        }
        AppUtils.showToast(activity, AppUtils.errorMessage(error));
        // Every error ends the screen; nothing here retries.
        activity.finish();
    }
}
