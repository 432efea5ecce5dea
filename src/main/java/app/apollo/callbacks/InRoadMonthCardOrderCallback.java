/*
 * Retrofit callback for creating a road month-card order. A successful response with a body passes
 * its pay-order id on to start payment and leaves the progress dialog up. Every other outcome
 * dismisses the dialog and toasts an error.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadMonthCardSubmitOrderActivity;

import java.io.IOException;

import app.parking.model2.PayOrderInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 路内月卡 - 创建订单回调：成功后请求支付信息
 */
public class InRoadMonthCardOrderCallback implements Callback<PayOrderInfo> {

    public final InRoadMonthCardSubmitOrderActivity activity;

    public InRoadMonthCardOrderCallback(InRoadMonthCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PayOrderInfo> call, Response<PayOrderInfo> response) {
        // A success status and a non-null body are both needed; a success with an empty body falls
        // through to the error path with its status code.
        if (response.isSuccessful() && response.body() != null) {
            InRoadMonthCardSubmitOrderActivity.startPay(activity, response.body().getPayOrderId());
            return;
        }
        CommonUtils.dismissProgressDialog();
        try {
            // A null errorBody is passed on as null error text. If reading the body throws
            // IOException, the exception is only printed and no toast is shown.
            AppUtils.showToast(activity, AppUtils.httpErrorMessage(response.code(),
                    response.errorBody() == null ? null : response.errorBody().string(), null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<PayOrderInfo> call, Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
