/*
 * Retrofit callback for a parking record's fee request. A successful response with a body stores
 * the fee on the payment activity and lays out the page. Any other outcome shows an error toast
 * and closes the page, since there is no fee to pay.
 */
package app.main.ui.parking.pay;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;

import app.parking.model2.ArrearageFee;
import app.parking.model2.FeeDetail;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

/**
 * Loads the fee of one parking record (not arrears). It clears the arrears fee and list so that
 * fillLayout shows this fee.
 */
public class RecordFeeCallback implements Callback<FeeDetail> {
    public final ParkingRecordsSubmitOrderActivity activity;

    public RecordFeeCallback(ParkingRecordsSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FeeDetail> call, Response<FeeDetail> response) {
        CommonUtils.dismissProgressDialog();
        ParkingRecordsSubmitOrderActivity.setFeeLoading(activity, false);
        // A successful status with an empty body counts as a failure and closes the page.
        if (response.isSuccessful() && response.body() != null) {
            ParkingRecordsSubmitOrderActivity.setFeeDetail(activity, response.body());
            ParkingRecordsSubmitOrderActivity.setArrearageFee(activity, (ArrearageFee) null);
            ParkingRecordsSubmitOrderActivity.setArrearageFeeList(activity, (List) null);
            ParkingRecordsSubmitOrderActivity.fillLayout(activity);
        } else {
            try {
                // errorBody may be null; a null body text is then passed on with the status code.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                        response.errorBody() == null ? null : response.errorBody().string(), null));
            } catch (IOException e) {
                // A body that cannot be read is only logged, and the page still closes below.
                e.printStackTrace();
            }
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<FeeDetail> call, Throwable throwable) {
        // Network or conversion failure: the progress dialog closes, the error's message shows and
        // the page closes.
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
        activity.finish();
    }
}
