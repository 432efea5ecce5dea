/*
 * Retrofit callback for a car's arrearage summary. If its token still matches the page's current
 * request id, it stores the summary, passes it to updateArrearageSummary with the token, and
 * refreshes the summary area. Error replies and failures become toasts.
 */
package app.parking.order;

import app.util2.AppUtils;
import app.parking.model2.ArrearageRecordSummary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParkingInfoCallback implements Callback<ArrearageRecordSummary> {
    public final ParkingPage page;
    public final long token;

    public ParkingInfoCallback(ParkingPage page, long token) {
        this.page = page;
        this.token = token;
    }

    @Override
    public void onResponse(Call<ArrearageRecordSummary> call, Response<ArrearageRecordSummary> response) {
        // Ignore responses to outdated requests
        if (page.requestId != token) {
            return;
        }

        try {
            if (response.isSuccessful()) {
                page.arrearageSummary = response.body();
                page.updateArrearageSummary(page.arrearageSummary, token);
                page.refreshSummary();
            } else {
                String msg = AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), null);
                AppUtils.showToast(page.context, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ArrearageRecordSummary> call, Throwable t) {
        // A stale failure is dropped without a toast.
        if (page.requestId != token) {
            return;
        }

        String msg = AppUtils.errorMessage(t);
        AppUtils.showToast(page.context, msg);
    }
}
