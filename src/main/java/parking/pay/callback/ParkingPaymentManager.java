/*
 * Drives the parking arrearage payment for ParkingRecordsSubmitOrderActivity and holds the state
 * that its network callbacks share. createOrder asks ArrearageRepository to merge the selected
 * orders, and PrepayCallback then starts the payment call. The payment callbacks update loading
 * and polling and report through listener. Wallet payments leave the app through openWalletPay and
 * come back through onPayResult, while handlePayReturn reads the extras of a payment return
 * intent. The two inner parsers map link-header error codes for the callbacks, which create them
 * with payer.new so they can reach listener and orderNo.
 */
package parking.pay.callback;

import android.content.Intent;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;
import app.parking.arrearage.ArrearageRepository;
import app.parking.callback.StatusCallback;
import app.pay.PayHelper;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.zaltelin.R;
import com.zaltelin.ui.ParkingFeeOrderListActivity;
import com.zaltelin.ui.apollo.selfpay.ParkingRecordsSubmitOrderActivity;
import com.zaltelin.ui.wallet.WalletPayActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingPaymentManager {

    /**
     * Receives status reports. Each shown use checks it for null first.
     */
    public StatusCallback listener;

    public ParkingRecordsSubmitOrderActivity activity;

    public PayHelper<ParkingRecordsSubmitOrderActivity> payHelper;

    /**
     * Set true when createOrder starts and when a successful reply leads on to a further step.
     * Cleared on errors, on failures, at the zero-amount dialog and on a reported payment success.
     */
    public boolean loading;

    /**
     * WxPayCallback and PayQueryCallback set this just before calling PayHelper. PayPollListener
     * and PayCompleteListener clear it on success.
     */
    public boolean polling;

    public ArrearageRepository orderService;

    /**
     * createOrder resets this to null. PrepayCallback then sets it to the merged order id, and
     * PayCreateCallback sets it to the fee id. onPayResult and the inner parsers report it.
     */
    public String orderNo;

    public ParkingPaymentManager(ParkingRecordsSubmitOrderActivity context, StatusCallback statusCallback) {
        this.activity = context;
        this.listener = statusCallback;
        payHelper = new PayHelper<>(context);
        orderService = new ArrearageRepository();
    }

    /**
     * orderNo is cleared first, so a report made while the merge reply is pending does not carry
     * an earlier order's id. The non-cancelable progress dialog is closed by the callbacks further
     * down the chain.
     */
    public void createOrder(String tempOrderId, int plateColor, String linkPaths, String select, String payType) {
        orderNo = null;
        loading = true;
        CommonUtils.showProgressDialog(activity, activity.getResources().getString(R.string.pleawse_wait), "正在创建订单", false, null);
        orderService.mergeArrearageOrders(linkPaths, select, new PrepayCallback(this, tempOrderId, plateColor, payType));
    }

    /**
     * Starts WalletPayActivity with request code 1 and puts the raw server reply in orderInfo.
     * extendParams holds a JSON map with order_id set to the third argument, pay_for to the fifth,
     * car_id to the first and plate_color to the second.
     */
    public final void openWalletPay(String tempOrderId, int color, String payType, String orderId, String prepayId) {
        Intent intent = new Intent(activity, WalletPayActivity.class);
        intent.putExtra("orderInfo", orderId);
        HashMap<String, Object> orderExtends = new HashMap<>();
        orderExtends.put("order_id", payType);
        orderExtends.put("pay_for", prepayId);
        orderExtends.put("car_id", tempOrderId);
        orderExtends.put("plate_color", color);
        intent.putExtra("extendParams", new Gson().toJson(orderExtends));
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Only result code 2 is handled, by reporting orderNo to the listener. data is not read.
     */
    public void onPayResult(int resultCode, Intent data) {
        if (resultCode == 2) {
            StatusCallback listener = this.listener;
            if (listener != null) {
                listener.showMessage(orderNo);
            }
        }
    }

    /**
     * Nothing happens unless the intent carries payErrCode. If payExtData does not parse as JSON,
     * orderId stays null and a failed payment reports null. PayHelper.isPaySuccess chooses between
     * opening the order list and reporting to the listener.
     */
    public void handlePayReturn(Intent data) {
        String payError = data.getStringExtra("payErrCode");
        if (payError != null) {
            String payExtData = data.getStringExtra("payExtData");
            String orderId = null;
            try {
                JSONObject jsonObject = new JSONObject(payExtData);
                String plateNo = jsonObject.optString("car_licenses");
                orderId = jsonObject.optString("order_id");
                String orderType = jsonObject.optString("order_type");
                int plateColor = jsonObject.optInt("car_color");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String payType = data.getStringExtra("payType");
            if (PayHelper.isPaySuccess(payType, payError)) {
                Intent it = new Intent(activity, ParkingFeeOrderListActivity.class);
                it.putExtra("needAddCar", true);
                activity.startActivity(it);
            } else {
                StatusCallback listener = this.listener;
                if (listener != null) {
                    listener.showMessage(orderId);
                }
            }
        }
    }

    /**
     * Parser used by PayQueryCallback and WalletPayCallback. It returns an empty string in every
     * case. not_allow reports code 6 with orderNo unless the resource is gateway.
     */
    class MergeArrearageErrorCallback implements LinkHeaderParser {

        public MergeArrearageErrorCallback() {}

        @Override
        public String parse(LinkHeaderHolder.Item link) {
            if (link != null && link.getCode() != null) {
                if ("not_found".equals(link.getCode())) {
                    return "";
                } else if ("over_time".equals(link.getCode())) {
                    return "";
                } else if ("paid".equals(link.getCode())) {
                    return "";
                } else if ("not_allow".equals(link.getCode()) && "merge_arrearage_order".equals(link.getResource())) {
                    StatusCallback listener = ParkingPaymentManager.this.listener;
                    if (listener != null) {
                        listener.showMessageWithCode(orderNo, 6);
                    }
                    return "";
                } else if ("not_allow".equals(link.getCode()) && "gateway".equals(link.getResource())) {
                    return "";
                } else if ("not_allow".equals(link.getCode())) {
                    StatusCallback listener = ParkingPaymentManager.this.listener;
                    if (listener != null) {
                        listener.showMessageWithCode(orderNo, 6);
                    }
                }
            }
            return "";
        }
    }

    /**
     * Parser used by AlipayCallback, UuPayCallback and WxPayCallback. not_allow reports code 6 for
     * parking_fee and for unlisted resources, but not for parking_record or gateway.
     */
    class ParkingFeeErrorCallback implements LinkHeaderParser {

        public ParkingFeeErrorCallback() {}

        @Override
        public String parse(LinkHeaderHolder.Item link) {
            if (link != null && link.getCode() != null) {
                if ("not_found".equals(link.getCode())) {
                    return "";
                } else if ("over_time".equals(link.getCode())) {
                    return "";
                } else if ("paid".equals(link.getCode())) {
                    return "";
                } else if ("not_allow".equals(link.getCode()) && "parking_fee".equals(link.getResource())) {
                    StatusCallback listener = ParkingPaymentManager.this.listener;
                    if (listener != null) {
                        listener.showMessageWithCode(orderNo, 6);
                    }
                    return "";
                } else if ("not_allow".equals(link.getCode()) && "parking_record".equals(link.getResource())) {
                    return "";
                } else if ("not_allow".equals(link.getCode()) && "gateway".equals(link.getResource())) {
                    return "";
                } else if ("not_allow".equals(link.getCode())) {
                    StatusCallback listener = ParkingPaymentManager.this.listener;
                    if (listener != null) {
                        listener.showMessageWithCode(orderNo, 6);
                    }
                }
            }
            return "";
        }
    }
}
