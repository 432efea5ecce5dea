/*
 * Retrofit callback for the car's parking record counts. On success it stores the stats on the car
 * detail activity and writes the inside, outside and total counts into its views. Otherwise it
 * shows an error toast.
 */
package app.listener;

import com.zaltelin.ui.CarDetailActivity;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.parking.model2.ParkingRecordStats;
import app.util2.AppUtils;

public class CarDetailNetworkCallback implements Callback<ParkingRecordStats> {
    public final CarDetailActivity activity;

    public CarDetailNetworkCallback(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void onResponse(Call<ParkingRecordStats> apiCall, Response<ParkingRecordStats> response) {
        if (response.isSuccessful()) {
            CarDetailActivity.setRecordStats(this.activity, response.body());
            // The total is outside plus inside, read back from the stats just stored; for example,
            // 3 outside and 2 inside show 5.
            int totalNumber = CarDetailActivity.getRecordStats(this.activity).getOutsideNumber() + CarDetailActivity.getRecordStats(this.activity).getInsideNumber();
            // Prefixing an empty string turns the int into text, so setText gets a String and does
            // not treat the number as a resource id.
            CarDetailActivity.getBinding(this.activity).totalCountView.setText("" + totalNumber);
            CarDetailActivity.getBinding(this.activity).insideCountView.setText("" + CarDetailActivity.getRecordStats(this.activity).getInsideNumber());
            CarDetailActivity.getBinding(this.activity).outsideCountView.setText("" + CarDetailActivity.getRecordStats(this.activity).getOutsideNumber());
            return;
        }
        try {
            // A non-success HTTP reply passes its status code and error body text into the
            // message. Reading the body can throw IOException, which is only printed, and then no
            // toast appears.
            AppUtils.showToast(this.activity.getApplication(), AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ParkingRecordStats> apiCall, Throwable throwable) {
        // Failures with no HTTP reply at all, such as a dropped connection, land here and show a
        // toast built from the throwable.
        AppUtils.showToast(this.activity.getApplication(), AppUtils.errorMessage(throwable));
    }
}
