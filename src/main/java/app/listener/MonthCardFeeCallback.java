/*
 * Receives the month card order for the fee detail screen. A successful order is stored on the
 * activity, and its pay order id starts the fee detail query. An error response shows the parsed
 * body, and a transport failure shows the error's description.
 */
package app.listener;

import app.util2.AppUtils;
import app.parking.model2.CardOrderInfo;
import app.net.link.util.LinkHeaderUtils;

import com.zaltelin.ui.InRoadMonthCardFeeDetailActivity;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class MonthCardFeeCallback implements Callback<CardOrderInfo> {

    public final InRoadMonthCardFeeDetailActivity activity;

    public MonthCardFeeCallback(InRoadMonthCardFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CardOrderInfo> call, Response<CardOrderInfo> response) {
        if (response.isSuccessful()) {
            InRoadMonthCardFeeDetailActivity.setCardOrderInfo(activity, response.body());
            // A successful response must carry a body, because getPayOrderId is called on it
            // directly.
            InRoadMonthCardFeeDetailActivity.queryFeeDetail(activity, response.body().getPayOrderId());
        } else {
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }

    @Override
    public void onFailure(Call<CardOrderInfo> call, Throwable throwable) {
        AppUtils.showToast(activity, LinkHeaderUtils.describeError(throwable));
    }
}
