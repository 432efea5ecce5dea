/*
 * Retrofit callback for a car's arrearage fee query. When the request is still current, it clears
 * the car's converted flag. On success it makes that car the page's current car, stores the fee
 * with its amounts divided by 100, and redraws the page. An error reply still redraws the page and
 * then shows a toast.
 */
package app.parking.order;

import app.util2.AppUtils;
import app.parking.model2.ArrearageFee;
import app.parking.model2.CarRecord;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class DiscountCallback implements Callback<ArrearageFee> {
    public final ParkingPage page;
    public final long token;
    public final CarRecord car;

    public DiscountCallback(ParkingPage page, long token, CarRecord car) {
        this.page = page;
        this.token = token;
        this.car = car;
    }

    @Override
    public void onResponse(Call<ArrearageFee> call, Response<ArrearageFee> response) {
        // Ignore responses to outdated requests
        if (page.requestId != token) {
            return;
        }

        // The converted flag is cleared on every current response, whether it succeeded or not,
        // and onFailure clears it too.
        car.setConverted(false);
        if (response.isSuccessful()) {
            page.carRecord = car;
            page.arrearageFee = response.body();

            // Only positive amounts are divided, so 0 or negative values pass through unchanged;
            // for example, 1250 becomes 12.5.
            if (page.arrearageFee != null && page.arrearageFee.getFeeAmount() > 0.0) {
                page.arrearageFee.setFeeAmount(page.arrearageFee.getFeeAmount() / 100.0);
            }

            if (page.arrearageFee != null && page.arrearageFee.getDiscountedFeeAmount() > 0.0) {
                page.arrearageFee.setDiscountedFeeAmount(page.arrearageFee.getDiscountedFeeAmount() / 100.0);
            }

            page.refreshPage();
        } else {
            try {
                page.refreshPage();
                String msg = AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), null);
                AppUtils.showToast(page.context, msg);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ArrearageFee> call, Throwable t) {
        if (page.requestId != token) {
            return;
        }

        car.setConverted(false);

        page.refreshPage();
        AppUtils.showToast(page.context, AppUtils.errorMessage(t));
    }
}
