/*
 * An RxJava consumer for the pay-type request. It first dismisses the progress dialog unless the
 * activity keeps it. It then ends in one of three ways: pay types loaded, no pay types, or an
 * error message followed by closing the screen.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.PayTypes;
import app.util2.AppUtils;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.IOException;

/**
 ** 支付方式加载结果处理器
 */
public class SubmitOrderLoadHandler implements Consumer {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderLoadHandler(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        Response<PayTypes> response = (Response) object;
        if (!ParkingRecordsSubmitOrderActivity.isProgressKept(activity)) {
            CommonUtils.dismissProgressDialog();
        }
        if (response.isSuccessful()) {
            PayTypes payTypes = response.body();
            // A null body, a null array or a zero-length array all count as having no pay types.
            if ((payTypes == null) || (payTypes.getPayType() == null) || (payTypes.getPayType().length <= 0)) {
                ParkingRecordsSubmitOrderActivity.onPayTypesEmpty(activity);
            } else {
                // The types are stored first and the activity's derived list is checked
                // afterwards. If that list is empty, the no-pay-types path runs even though the
                // array had entries.
                ParkingRecordsSubmitOrderActivity.setPayTypes(activity, payTypes);
                if (!AppUtils.isNotEmptyList(ParkingRecordsSubmitOrderActivity.getPayTypeList(activity))) {
                    ParkingRecordsSubmitOrderActivity.onPayTypesEmpty(activity);
                } else {
                    ParkingRecordsSubmitOrderActivity.onPayTypesLoaded(activity);
                }
            }
        } else {
            // A 404 is treated as having no pay types rather than as an error.
            if (response.code() == 404) {
                ParkingRecordsSubmitOrderActivity.onPayTypesEmpty(activity);
            } else {
                try {
                    AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                            response.errorBody().string(), null));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The screen finishes even when reading the error body failed and no message was
                // shown.
                activity.finish();
            }

        }
    }
}
