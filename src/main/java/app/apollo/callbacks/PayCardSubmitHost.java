/*
 * Retrofit callback for the pay-info request of a road stored-value card order. It first dismisses
 * the progress dialog. On an error status it turns the error body into a message through
 * PayCardOrderMessageProvider. On success it builds extend data with the order id, then pays
 * through the WeChat helper or the wallet page, depending on the selected pay way.
 */
package app.apollo.callbacks;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltelin.ui.apollo.InRoadPayCardSubmitOrderActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import java.io.IOException;
import java.util.HashMap;

import app.parking.model.PayChannel;
import app.pay.PayHelper;
import app.pay.wx.PayRequest;
import app.util.CommonUtils;
import app.util2.AppUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 路内储值卡 - 订单支付信息请求回调：微信支付直接调起，其他支付方式进入钱包支付页面
 */
public class PayCardSubmitHost implements Callback<ResponseBody> {

    public final InRoadPayCardSubmitOrderActivity activity;
    public final String orderId;

    public PayCardSubmitHost(InRoadPayCardSubmitOrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        CommonUtils.dismissProgressDialog();
        String message = null;
        try {
            if (!response.isSuccessful()) {
                // Reading the error body can throw IOException; it is printed and the message
                // stays null.
                message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(),
                        new PayCardOrderMessageProvider(this));
            } else {
                String orderInfo = response.body().string();
                HashMap<String, String> extendParam = new HashMap<>();
                // The extend data is the JSON of a two-entry map, for example
                // {"pay_for":"8","order_id":"…"}, with no fixed key order; the road month-card
                // callback sends 7 here instead.
                extendParam.put("pay_for", "8");
                extendParam.put("order_id", orderId);
                String extendData = new Gson().toJson(extendParam);
                // WXPAY parses the body into a PayRequest and pays in place with an
                // EmptyCallbackListener; every other pay way hands the raw body and the extend
                // data to WalletPayActivity.
                if (PayChannel.WXPAY == InRoadPayCardSubmitOrderActivity.getSelectedPayWay(activity)) {
                    PayRequest payOrderInfo = new GsonBuilder().create().fromJson(orderInfo, PayRequest.class);
                    new PayHelper<>(activity).payForOrder(payOrderInfo, extendData, new EmptyCallbackListener(this));
                } else {
                    Intent payIntent = new Intent(activity, WalletPayActivity.class);
                    payIntent.putExtra("orderInfo", orderInfo);
                    payIntent.putExtra("extendParams", extendData);
                    activity.startActivity(payIntent);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on both outcomes; after a success the message is still null.
        AppUtils.showToast(activity, message);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        CommonUtils.dismissProgressDialog();
        AppUtils.showToast(activity, AppUtils.errorMessage(throwable));
    }
}
