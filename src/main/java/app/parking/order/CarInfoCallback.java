/*
 * Retrofit callback for a car lookup. If its request is still the page's current one, it stores
 * the returned car record, clears previously loaded fee and arrearage data, and redraws the page.
 * Error replies and failures become toasts.
 */
package app.parking.order;

import app.util2.AppUtils;
import app.parking.model2.CarRecord;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarInfoCallback implements Callback<CarRecord> {
    public final ParkingPage page;
    public final long token;

    public CarInfoCallback(ParkingPage page, long token) {
        this.page = page;
        this.token = token;
    }

    @Override
    public void onResponse(Call<CarRecord> call, Response<CarRecord> response) {
        // Ignore responses to outdated requests
        if (page.requestId != token) {
            return;
        }

        try {
            if (response.isSuccessful()) {
                page.carRecord = response.body();
                // Fee and arrearage data belonged to the previous car, so both are reset before
                // the page is rebuilt from the new record.
                page.feeDetail = null;
                page.arrearageFee = null;
                page.updateCarInfo(page.carRecord, token);
                page.refreshPage();
            } else {
                String msg = AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), null);
                AppUtils.showToast(page.context, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<CarRecord> call, Throwable t) {
        // This is the same staleness check as in onResponse, so a failure for a superseded request
        // shows no toast.
        if (page.requestId != token) {
            return;
        }

        String msg = AppUtils.errorMessage(t);
        AppUtils.showToast(page.context, msg);
    }
}
