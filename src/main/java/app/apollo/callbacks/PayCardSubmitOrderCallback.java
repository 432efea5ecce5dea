/*
 * Retrofit callback for creating a pay-card order. A successful response starts payment with the
 * returned order id and does not hide the progress dialog here. An HTTP error or a network failure
 * hides the progress dialog and shows a toast. For HTTP errors, OrderCreateFailedMessageProvider
 * supplies the message text.
 */
package app.apollo.callbacks;

import com.zaltelin.ui.apollo.InRoadPayCardSubmitOrderActivity;

import app.parking.model2.OrderRef;
import app.util.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

/**
 * 创建支付订单
 */
public class PayCardSubmitOrderCallback implements Callback<OrderRef> {
    private final InRoadPayCardSubmitOrderActivity activity;

    public PayCardSubmitOrderCallback(InRoadPayCardSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OrderRef> call, Response<OrderRef> response) {
        if (response.isSuccessful()) {
            // body() is used without a null check, so a successful response must carry an
            // OrderRef.
            InRoadPayCardSubmitOrderActivity.startPay(this.activity, response.body().getOrderId());
        } else {
            CommonUtils.dismissProgressDialog();
            // If the error body cannot be read, only the stack trace is printed and no toast
            // appears.
            try {
                AppUtils.showToast(this.activity, AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), new OrderCreateFailedMessageProvider(this)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<OrderRef> call, Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(this.activity, AppUtils.errorMessage(throwable));
    }
}
