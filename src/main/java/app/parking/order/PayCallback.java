/*
 * Retrofit callback for a car's parking fee query. For a current request it first clears the car's
 * converted flag. On success it makes the car the page's current car, stores the fee detail and
 * redraws the page. On an error reply or a failure it falls back: an unconverted arrearage summary
 * becomes the current car record and is then cleared, otherwise the car's record type is reset to
 * 0. In both cases the page is redrawn and a toast is shown.
 */
package app.parking.order;

import app.util2.AppUtils;
import app.parking.model2.ArrearageRecordSummary;
import app.parking.model2.CarRecord;
import app.parking.model2.FeeDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class PayCallback implements Callback<FeeDetail> {
    public final ParkingPage page;
    public final long token;
    public final CarRecord car;

    public PayCallback(ParkingPage page, long token, CarRecord car) {
        this.page = page;
        this.token = token;
        this.car = car;
    }

    @Override
    public void onResponse(Call<FeeDetail> call, Response<FeeDetail> response) {
        // Ignore responses to outdated requests
        if (page.requestId != token) {
            return;
        }

        car.setConverted(false);
        if (response.isSuccessful()) {
            page.carRecord = car;
            page.feeDetail = response.body();
            page.refreshPage();
        } else {
            ArrearageRecordSummary summary = page.arrearageSummary;
            // Only an unconverted summary is turned into the car record. Otherwise record type 0
            // is set, which SubmitOrderClickListener treats as nothing to submit.
            if (summary != null && !summary.isConverted()) {
                page.carRecord = summary.toCarRecord();
                page.arrearageSummary = null;
                page.refreshSummary();
            } else {
                car.setRecordType(0);
            }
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
    public void onFailure(Call<FeeDetail> call, Throwable t) {
        if (page.requestId != token) {
            return;
        }

        car.setConverted(false);
        ArrearageRecordSummary summary = page.arrearageSummary;
        if (summary != null && !summary.isConverted()) {
            page.carRecord = summary.toCarRecord();
            page.arrearageSummary = null;
            page.refreshSummary();
        } else {
            car.setRecordType(0);
        }
        page.refreshPage();
        AppUtils.showToast(page.context, AppUtils.errorMessage(t));
    }
}
