/*
 * Retrofit callback for loading one card order. Each outcome first dismisses the progress dialog.
 * On success it stores the order on the screen and shows it; on an HTTP error or a network failure
 * it shows a toast and closes the screen.
 */
package app.apollo.callbacks;

import app.parking.model2.CardOrderInfo;
import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.InRoadMonthCardOrderDetailActivity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;

public class OrderDetailCallback implements Callback<CardOrderInfo> {

    private final InRoadMonthCardOrderDetailActivity activity;

    public OrderDetailCallback(InRoadMonthCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CardOrderInfo> call, Response<CardOrderInfo> response) {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Assigned before showOrderDetail is called, so the screen already holds the new order
            // when it is displayed.
            activity.cardOrder = response.body();
            InRoadMonthCardOrderDetailActivity.showOrderDetail(activity);
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
                // finish is inside the try, so if reading the error body throws, the toast is
                // skipped and the screen stays open.
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<CardOrderInfo> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finish();
    }
}
