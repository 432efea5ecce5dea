/*
 * Handles the reply to paying a fee order through the WXPAY channel. PayCreateCallback creates it
 * with the fee id as orderNo and the temporary order id as payType. A successful body is parsed
 * with Gson into a PayRequest and passed with type "4" to PayHelper.payForOrderDetails, and
 * PayPollListener catches that call's success. Errors clear loading, close the progress dialog,
 * toast a message and report code 4 with the fee id.
 */
package parking.pay.callback;

import app.parking.callback.StatusCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

import app.pay.wx.PayRequest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.net.HttpURLConnection;

public class WxPayCallback implements Callback<ResponseBody> {

    public final ParkingPaymentManager payer;

    public final String orderNo;

    public final int plateColor;

    public final String payType;

    public WxPayCallback(ParkingPaymentManager paymentManager, String orderNo, int plateColor, String payType) {
        this.payer = paymentManager;
        this.orderNo = orderNo;
        this.plateColor = plateColor;
        this.payType = payType;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            payer.loading = true;
            CommonUtils.dismissProgressDialog();
            // polling is already true while PayHelper runs the payment. PayPollListener clears it
            // on success.
            payer.polling = true;
            String result = null;
            try {
                result = new String(response.body().bytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Gson gson = new GsonBuilder().create();
            PayRequest payResult = gson.fromJson(result, PayRequest.class);
            payer.payHelper.payForOrderDetails(payResult, orderNo, "4", plateColor, payType, new PayPollListener(this));
        } else {
            payer.loading = false;
            CommonUtils.dismissProgressDialog();
            int status = response.raw().code();
            // A 404 toasts without parsing. Other statuses go through ParkingFeeErrorCallback,
            // which can also report code 6.
            if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                AppUtils.showToast(payer.activity, "");
            } else {
                try {
                    String errorMessage = null;
                    ParkingPaymentManager.ParkingFeeErrorCallback errorCallback = payer.new ParkingFeeErrorCallback();
                    errorMessage = AppUtils.httpErrorMessage(status, response.errorBody().string(), errorCallback);
                    AppUtils.showToast(payer.activity, errorMessage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Code 4 is reported after every unsuccessful status, including 404.
            StatusCallback listener = payer.listener;
            if (listener != null) {
                listener.showMessageWithCode(orderNo, 4);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        payer.loading = false;
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(payer.activity, AppUtils.errorMessage(t));
        StatusCallback listener = payer.listener;
        if (listener != null) {
            listener.showMessageWithCode(orderNo, 4);
        }
    }

}
