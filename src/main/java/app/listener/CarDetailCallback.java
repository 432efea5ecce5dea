/*
 * Retrofit callback that fills the car detail screen with consumption statistics. On a successful
 * response it stores the body on the activity, then reads it back to show the pay count and the
 * total fee. On an HTTP error status or a network failure it shows a toast instead.
 */
package app.listener;

import com.zaltelin.ui.CarDetailActivity;

import java.io.IOException;

import app.parking.model2.ConsumeStatistics;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class CarDetailCallback implements Callback<ConsumeStatistics> {

    public final CarDetailActivity activity;

    public CarDetailCallback(CarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConsumeStatistics> call, Response<ConsumeStatistics> response) {
        if (response.isSuccessful()) {
            CarDetailActivity.setConsumeStatistics(activity, response.body());
            // Reads back the statistics stored by the previous step, so that setter must run
            // first; appending "" turns the count into text.
            CarDetailActivity.getBinding(activity).payCountText.setText(CarDetailActivity.getConsumeStatistics(activity).getPayCount() + "");
            // The fee is divided by 100.0F before formatting, so a stored total of 1234 is
            // formatted from 12.34.
            CarDetailActivity.getBinding(activity).totalFeeText.setText(CommonUtils.formatDouble(CarDetailActivity.getConsumeStatistics(activity).getTotalFee() / 100.0F) + "");
        } else {
            try {
                // Reading the error body as a string can throw IOException; in that case the
                // exception is only printed and no toast is shown.
                AppUtils.showToast(activity.getApplication(),
                        AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ConsumeStatistics> call, Throwable e) {
        AppUtils.showToast(activity.getApplication(), AppUtils.errorMessage(e));
    }
}
