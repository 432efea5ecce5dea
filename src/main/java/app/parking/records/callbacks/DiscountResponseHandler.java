/*
 * Handles the vehicle info lookup on the discount screen. A successful reply stores the body as
 * the activity's vehicle info and redraws the certification button. A 404 clears the stored info
 * and redraws the button the same way. Any other status shows a toast built from the HTTP code and
 * the error body.
 */
package app.parking.records.callbacks;

import app.parking.model2.CarInfo2;
import app.util2.AppUtils;

import com.zaltelin.ui.apollo.selfpay.ParkingRecordsDiscountActivity;

import java.io.IOException;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public class DiscountResponseHandler implements Consumer {

    public final ParkingRecordsDiscountActivity activity;

    public DiscountResponseHandler(ParkingRecordsDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            ParkingRecordsDiscountActivity.setCarInfo(activity, (CarInfo2) response.body());
            ParkingRecordsDiscountActivity.updateCertificationButton(activity, ParkingRecordsDiscountActivity.getCarInfo(activity));
        } else {
            int code = response.code();
            // Only 404 is treated as an empty result rather than an error; the button is then
            // redrawn from null.
            if (code == 404) {
                ParkingRecordsDiscountActivity.setCarInfo(activity, null);
                ParkingRecordsDiscountActivity.updateCertificationButton(activity, ParkingRecordsDiscountActivity.getCarInfo(activity));
            } else {
                String errorMsg = null;
                // If reading the error body throws, the trace is printed, errorMsg stays null and
                // the toast is still shown with it.
                try {
                    errorMsg = AppUtils.httpErrorMessage(code, response.errorBody().string(), null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                AppUtils.showToast(activity, errorMsg);
            }
        }
    }
}
