/*
 * A Retrofit callback for the fee of a single record on the submit-order screen. Both outcomes
 * dismiss the progress dialog. Success stores the fee as the only fee, scales its delay and
 * payable amounts and fills the layout. An HTTP error or a failure shows a message and finishes
 * the activity.
 */
package app.parking.records.callbacks;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.ArrearageFee;
import app.parking.model2.FeeDetail;
import app.util2.AppUtils;
import app.util.CommonUtils;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.List;

/**
 * “提交订单”页面的加载状态回调
 */
public class SubmitOrderInfoCallback implements Callback<ArrearageFee> {
    public final ParkingRecordsSubmitOrderActivity activity;

    public SubmitOrderInfoCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrearageFee> call, Response<ArrearageFee> response) {
        CommonUtils.dismissProgressDialog();
        // The fee-loading flag is cleared before the status check, so it also drops on HTTP
        // errors.
        ParkingRecordsSubmitOrderActivity.setFeeLoading(activity, false);
        if (response.isSuccessful()) {
            // The fee detail and the multi-record fee list are reset, so only this single fee
            // remains set when the layout is filled.
            ParkingRecordsSubmitOrderActivity.setFeeDetail(activity, (FeeDetail) null);
            ParkingRecordsSubmitOrderActivity.setArrearageFee(activity, response.body());
            if (ParkingRecordsSubmitOrderActivity.getArrearageFee(activity) != null
                    && ParkingRecordsSubmitOrderActivity.getArrearageFee(activity).getDelayFee() > 0.0) {
                ParkingRecordsSubmitOrderActivity.getArrearageFee(activity).setDelayFee(
                        ParkingRecordsSubmitOrderActivity.getArrearageFee(activity).getDelayFee() / 100.0);
            }
            if (ParkingRecordsSubmitOrderActivity.getArrearageFee(activity) != null
                    && ParkingRecordsSubmitOrderActivity.getArrearageFee(activity).getAmountOfPayable() > 0.0) {
                ParkingRecordsSubmitOrderActivity.getArrearageFee(activity).setAmountOfPayable(
                        ParkingRecordsSubmitOrderActivity.getArrearageFee(activity).getAmountOfPayable() / 100.0);
            }
            ParkingRecordsSubmitOrderActivity.setArrearageFeeList(activity, (List) null);
            ParkingRecordsSubmitOrderActivity.fillLayout(activity);  //布局填充
        } else {
            try {
                // The screen finishes after showing the HTTP error. If the error body cannot be
                // read, the IOException's own message is shown instead.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                        response.errorBody().string(), null));
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(activity, AppUtils.errorMessage(e));
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(Call<ArrearageFee> call, Throwable throwable) {
        // A network failure likewise dismisses the dialog, shows the throwable's message and
        // finishes.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        activity.finish();
    }
}
