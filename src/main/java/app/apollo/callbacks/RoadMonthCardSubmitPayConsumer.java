/*
 * Handles the pay-info response for an in-road month card order. It has the same shape as the
 * month card pay consumer but sends more extra data. On success it reads the body as text. For
 * WeChat Pay it passes a PayRequest parsed from that text, plus a JSON extra, to PayHelper. For
 * other channels it opens WalletPayActivity with the text and the same pairs as JSON. HTTP errors
 * become a toast shaped by RoadMonthCardSubmitPayMessageProvider.
 */
package app.apollo.callbacks;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltelin.ui.apollo.ApolloInRoadMonthCardSubmitOrderActivity;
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
 * 买停车月卡 - 订单支付信息请求回调
 */

public class RoadMonthCardSubmitPayConsumer implements Consumer {

    public final ApolloInRoadMonthCardSubmitOrderActivity activity;
    /**
     * Order id placed in the extra data under order_id in both pay paths.
     */
    public final String orderId;

    public RoadMonthCardSubmitPayConsumer(ApolloInRoadMonthCardSubmitOrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        // The dialog is hidden before the branch, so every outcome clears the progress dialog.
        CommonUtils.dismissProgressDialog();

        if (response.isSuccessful()) {
            String orderInfo = null;
            try {
                // The body is read as bytes and decoded with the default charset into the order
                // text used by both pay paths.
                orderInfo = new String(((ResponseBody) response.body()).bytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 微信支付
            if (PayChannel.WXPAY.code.equals(ApolloInRoadMonthCardSubmitOrderActivity.getSelectedPayWay(activity).code)) {
                // Gson maps the order text directly onto PayRequest fields.
                PayRequest payOrderInfo = new GsonBuilder().create().fromJson(orderInfo, PayRequest.class);
                PayHelper helper = new PayHelper<>(activity);

                // 需要额外的参数 extendData
                JSONObject extendData = new JSONObject();
                try {
                    // Besides pay_for and order_id, the JSON extra carries plate colour, parking
                    // id and city code. These are read from the activity when the response
                    // arrives.
                    extendData.put("pay_for", "9");
                    extendData.put("order_id", orderId);
                    extendData.put("", ApolloInRoadMonthCardSubmitOrderActivity.getPlateNumber(activity));
                    extendData.put("plate_color", ApolloInRoadMonthCardSubmitOrderActivity.getPlateColor(activity));
                    extendData.put("parking_id", ApolloInRoadMonthCardSubmitOrderActivity.getParkingId(activity));
                    extendData.put("city_code", ApolloInRoadMonthCardSubmitOrderActivity.getCityCode(activity));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Results go to RoadMonthCardPayCallback, whose handlers are empty, so nothing
                // here reacts to the pay outcome.
                helper.payForOrder(payOrderInfo, extendData.toString(),
                        new RoadMonthCardPayCallback(RoadMonthCardSubmitPayConsumer.this));
            } else {
                // 其他支付方式跳转到钱包支付页面
                Intent payIntent = new Intent(activity, WalletPayActivity.class);
                payIntent.putExtra("orderInfo", orderInfo);
                // Object values let Gson serialise whatever the activity getters return, using the
                // same keys as the WeChat branch.
                HashMap<String, Object> extendParam = new HashMap<>();
                extendParam.put("pay_for", "9");
                extendParam.put("order_id", orderId);
                extendParam.put("", ApolloInRoadMonthCardSubmitOrderActivity.getPlateNumber(activity));
                extendParam.put("plate_color", ApolloInRoadMonthCardSubmitOrderActivity.getPlateColor(activity));
                extendParam.put("parking_id", ApolloInRoadMonthCardSubmitOrderActivity.getParkingId(activity));
                extendParam.put("city_code", ApolloInRoadMonthCardSubmitOrderActivity.getCityCode(activity));
                // The map becomes one JSON string extra, which the wallet page reads under
                // extendParams next to orderInfo.
                payIntent.putExtra("extendParams", new Gson().toJson(extendParam));
                activity.startActivity(payIntent);
            }
        } else {
            String message = null;
            try {
                // The message provider may open the pay-unavailable dialog and return empty text
                // instead of a message.
                message = AppUtils.httpErrorMessage(response.code(), response.errorBody().string(),
                        new RoadMonthCardSubmitPayMessageProvider(RoadMonthCardSubmitPayConsumer.this));
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppUtils.showToast(activity, message);
        }
    }
}
