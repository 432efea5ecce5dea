/*
 * Handles the pay-info response for a month card order. On success it reads the body as text. For
 * WeChat Pay it passes that text to PayHelper with extra data. For any other channel it opens
 * WalletPayActivity with the text and the same extra data as JSON. On an HTTP error it builds a
 * toast with MonthCardServicePayMessageProvider, which can open the pay-unavailable dialog
 * instead.
 */
package app.apollo.callbacks;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltelin.ui.apollo.MonthCardServiceSubmitOrderActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util.CommonUtils;
import app.pay.PayHelper;
import app.pay.wx.PayRequest;
import app.parking.model.PayChannel;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 停车月卡购买相关 - 订单支付信息请求回调
 */

public class MonthCardServiceSubmitPayConsumer implements Consumer {

    public final MonthCardServiceSubmitOrderActivity activity;
    /**
     * Order id sent with the payment under the order_id key in both pay paths.
     */
    public final String orderId;

    public MonthCardServiceSubmitPayConsumer(MonthCardServiceSubmitOrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // The dialog is hidden before any branch, so every outcome, including HTTP errors, clears
        // the progress dialog.
        CommonUtils.dismissProgressDialog();

        if (response.isSuccessful()) {
            String orderInfo = null;
            try {
                // The body is read once as bytes and decoded with the default charset into the
                // order text used by both pay paths.
                orderInfo = new String(((ResponseBody) response.body()).bytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 微信支付
            if (PayChannel.WXPAY.code.equals(MonthCardServiceSubmitOrderActivity.getSelectedPayWay(activity).code)) {
                // Gson maps the order text directly onto PayRequest fields.
                PayRequest payOrderInfo = new GsonBuilder().create().fromJson(orderInfo, PayRequest.class);
                PayHelper helper = new PayHelper<>(activity);

                // 需要额外的参数 extendData
                JSONObject extendData = new JSONObject();
                try {
                    // pay_for and order_id are stored as strings in a JSON object, which is passed
                    // to payForOrder as text.
                    extendData.put("pay_for", "6");
                    extendData.put("order_id", orderId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Results go to EmptyWalletPayListener, so this consumer takes no action when the
                // payment succeeds or fails.
                helper.payForOrder(payOrderInfo, extendData.toString(),
                        new EmptyWalletPayListener(MonthCardServiceSubmitPayConsumer.this));
            } else {
                // 其他支付方式跳转到钱包支付页面
                Intent payIntent = new Intent(activity, WalletPayActivity.class);
                payIntent.putExtra("orderInfo", orderInfo);
                // The wallet page receives the same pay_for and order_id pairs, serialised by Gson
                // into one JSON string extra.
                HashMap<String, String> extendParam = new HashMap<>();
                extendParam.put("pay_for", "6");
                extendParam.put("order_id", orderId);
                payIntent.putExtra("extendParams", new Gson().toJson(extendParam));
                activity.startActivity(payIntent);
            }
        } else {
            String message = null;
            try {
                // The code and error body go to AppUtils.httpErrorMessage. The message provider
                // can replace the text for known error codes.
                message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(),
                        new MonthCardServicePayMessageProvider(MonthCardServiceSubmitPayConsumer.this));
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(activity, message);
        }
    }
}
