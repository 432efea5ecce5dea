/*
 * Retrofit callback that enforces a daily limit before the question flow on the discount screen.
 * It counts the reply list: three or more entries show a non-cancellable alert about the limit,
 * and otherwise the verify-question screen opens for the plate. HTTP errors and network failures
 * both end in a toast.
 */
package app.parking.records.callbacks;

import app.util.CommonUtils;
import app.util2.AppUtils;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import java.io.IOException;
import java.util.List;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PlateQuotaCallback implements Callback<List<Object>> {

    public final ParkingRecordsDiscountActivity activity;
    public final String plateNumber;

    public PlateQuotaCallback(ParkingRecordsDiscountActivity activity, String plateNumber) {
        this.activity = activity;
        this.plateNumber = plateNumber;
    }

    @Override
    public void onResponse(Call<List<Object>> call, Response<List<Object>> response) {
        if (response.isSuccessful()) {
            Object responseList = response.body();
            // Example: a list of 3 blocks and a list of 2 proceeds; a null body also proceeds to
            // openVerifyQuestion.
            if (null != responseList && ((List) responseList).size() >= 3) {
                CommonUtils.showAlertDialogNoCancel(
                        activity,
                        "当日已超过申请限额",
                        "疑问(问题订单)一日只可申请3次，明日即可再次申请",
                        "",
                        new QuotaDialogDismissListener(this)
                );
            }else {
                ParkingRecordsDiscountActivity.openVerifyQuestion(activity, plateNumber);
            }

        } else {
            try {
                // Unlike the other handlers here, no toast is shown if reading the error body
                // throws.
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<List<Object>> call, Throwable t) {
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
    }
}
