/*
 * Retrofit callback for one page of card orders on the order list screen. On success it stores the
 * next page link from the response headers along with the orders. On an HTTP error it shows a
 * toast and sets a null list. On a network failure it shows a toast and closes the screen.
 */
package app.apollo.callbacks;

import app.parking.model2.CardOrderInfo;
import app.net.link.util.LinkHeaderUtils;
import app.util2.AppUtils;
import app.util.CommonUtils;
import com.zaltelin.ui.apollo.InRoadMonthCardOrderListActivity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;
import java.util.List;

public class OrderListCallback implements Callback<List<CardOrderInfo>> {

    private final InRoadMonthCardOrderListActivity activity;

    public OrderListCallback(InRoadMonthCardOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<CardOrderInfo>> call, Response<List<CardOrderInfo>> response) {
        CommonUtils.dismissProgressDialog();
        if (response.isSuccessful()) {
            InRoadMonthCardOrderListActivity.setNextPageLink(activity, LinkHeaderUtils.getNextPageLink(response));
            InRoadMonthCardOrderListActivity.setOrderList(activity, response.body());
        } else {
            try {
                AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(), response.errorBody().string(), null));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after the try, so it happens whether or not the error body could be read; the
            // cast selects the List-typed setOrderList for the null argument.
            InRoadMonthCardOrderListActivity.setOrderList(activity, (List<CardOrderInfo>) null);
        }
    }

    @Override
    public void onFailure(Call<List<CardOrderInfo>> call, Throwable t) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(t));
        activity.finish();
    }
}
