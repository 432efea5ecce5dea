/*
 * Handles the server's reply to paying a fee order through the Alipay channel. PayCreateCallback
 * creates it with the fee id. A successful reply only keeps the shared ParkingPaymentManager
 * marked as loading and closes the progress dialog. An HTTP error or a transport failure clears
 * loading, closes the dialog, shows a toast and reports code 4 with the fee id to the manager's
 * listener.
 */
package parking.pay.callback;

import app.parking.callback.StatusCallback;
import app.util.CommonUtils;
import app.util2.AppUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class AlipayCallback implements Callback<ResponseBody> {

    public final ParkingPaymentManager payer;

    public final String orderNo;

    public AlipayCallback(ParkingPaymentManager paymentManager, String orderId) {
        this.payer = paymentManager;
        this.orderNo = orderId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            payer.loading = true;
            CommonUtils.dismissProgressDialog();
        } else {
            payer.loading = false;
            CommonUtils.dismissProgressDialog();
            try {
                String errorMessage = null;
                // ParkingFeeErrorCallback is an inner class, so it is built through payer.new.
                // That lets its parser read the manager's listener and orderNo when it reports
                // code 6.
                ParkingPaymentManager.ParkingFeeErrorCallback errorCallback = payer.new ParkingFeeErrorCallback();
                errorMessage = AppUtils.httpErrorMessage(response.raw().code(), response.errorBody().string(), errorCallback);
                AppUtils.showToast(payer.activity, errorMessage);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Code 4 follows every unsuccessful status. It is reported even if reading the error
            // body threw and no toast was shown.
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
