/*
 * Handles the car info reply for the car detail screen. A successful body sets the view model's
 * certification status and certified flag, and an error other than 404 shows a toast. The loading
 * indicator is hidden after either branch.
 */
package app.listener;

import app.parking.model2.CarInfo2;

import com.zaltelin.ui.CarDetailActivity;

import java.io.IOException;
import java.util.Objects;

import io.reactivex.functions.Consumer;

import retrofit2.Response;
import app.parking.model.CertificationStatus;
import app.util2.AppUtils;

public class CarDetailResultConsumer implements Consumer {
    public final CarDetailActivity activity;

    public CarDetailResultConsumer(CarDetailActivity carDetailActivity) {
        this.activity = carDetailActivity;
    }

    @Override
    public void accept(Object result) throws Exception {
        Response response = (Response) result;
        if (response.isSuccessful()) {
            CarInfo2 carInfo = (CarInfo2) response.body();
            if (carInfo != null) {
                String str;
                // The raw status code is stored first, and the certified flag is then derived from
                // the same value.
                CarDetailActivity.getCarViewModel(this.activity).setCertificationStatus(carInfo.getCertificationStatus());
                // Only certification_car and certification_car_id count as certified: they map to
                // "1" and so to setCertified(true). Any other status maps to "0" and so to false.
                if (carInfo.getCertificationStatus() == CertificationStatus.certification_car.code || carInfo.getCertificationStatus() == CertificationStatus.certification_car_id.code) {
                    str = "1";
                } else {
                    str = "0";
                }
                CarDetailActivity.getCarViewModel(this.activity).setCertified(!Objects.equals(str, "0"));
            }
        } else {
            int status = response.code();
            // A missing record is not reported to the user
            if (status != 404) {
                String errorMessage = null;
                try {
                    // If reading the error body fails, the message stays null and the toast is
                    // still shown with it.
                    errorMessage = AppUtils.httpErrorMessage(status, response.errorBody().string(), null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                AppUtils.showToast(this.activity, errorMessage);
            }
        }
        // Placed after both branches, including a successful reply with a null body, so the
        // loading indicator is hidden whether or not the request succeeded.
        CarDetailActivity.hideLoading(this.activity);
    }
}
