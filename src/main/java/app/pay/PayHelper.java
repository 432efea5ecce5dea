/*
 * Starts WeChat payments for an activity and decides whether a returned pay code counts as
 * success. Both pay methods wrap the caller's PayCallback in a state callback for a new
 * WxPayManager, pack the request and a string payload into PayRequestParams, and post a
 * WxPayRunnable to the UI thread. payForOrder sends the payload as given; payForOrderDetails first
 * builds a JSON payload and uses WxPayStateCallbackV2.
 */
package app.pay;

import android.app.Activity;

import app.parking.model.PayChannel;
import app.pay.wx.PayCallback;
import app.pay.wx.PayRequest;
import app.pay.wx.PayRequestParams;
import app.pay.wx.WxPayManager;
import app.pay.wx.WxPayRunnable;

import com.zaltelin.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一管理各种支付方式的支付逻辑
 */
public class PayHelper<ActivityType extends BaseActivity> {
    /**
     * The state callbacks read this to show their toasts.
     */
    public ActivityType activity ;

    public PayHelper(ActivityType activity) {
        this.activity = activity ;
    }

    /**
     * 调起微信支付
     * @param payCallback 支付成功或者失败回调
     */
    public void payForOrder(PayRequest request, String payload, PayCallback payCallback) {
        WxPayManager payManager = new WxPayManager(activity, new WxPayStateCallback(this, payCallback));
        PayRequestParams wxPayParams = new PayRequestParams();
        wxPayParams.request = request ;
        wxPayParams.payload = payload ;
        // The cast on the next line needs the manager's context to be an Activity.
        WxPayRunnable payRunnable = new WxPayRunnable(payManager, wxPayParams);
        ((Activity) payManager.context).runOnUiThread(payRunnable);
    }

    public void payForOrderDetails(PayRequest request, String orderId, String identifyId, int type, String carNumId, PayCallback payCallback) {
        WxPayManager payManager = new WxPayManager(activity, new WxPayStateCallbackV2(this, payCallback));
        // Writes the keys order_id, pay_for, car_id and plate_color;
        // ParkingRecordsPayNavigator.openDiscountPage reads car_id and plate_color back under the
        // same names.
        JSONObject payload = new JSONObject();
        try {
            payload.put("order_id", orderId);
            payload.put("pay_for", identifyId);
            payload.put("car_id", carNumId);
            payload.put("plate_color", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PayRequestParams wxPayParams = new PayRequestParams();
        wxPayParams.request = request ;
        wxPayParams.payload = payload.toString() ;
        WxPayRunnable payRunnable = new WxPayRunnable(payManager, wxPayParams);
        ((Activity) payManager.context).runOnUiThread(payRunnable);
    }

    /**
     * Success needs a known channel and a code equal to "0". For UU_APP or WXPAY, "0" gives true
     * while null or "-1" gives false; any other payType gives false whatever the code.
     */
    public static boolean isPaySuccess(String payType, String payErrCode) {
        if (PayChannel.UU_APP.code.equals(payType)) {
            if (payErrCode == null || !payErrCode.equals(String.valueOf(0))) {
                return false ;
            }
            else {
                return true ;
            }


        }
        else if (PayChannel.WXPAY.code.equals(payType)) {
            if (payErrCode == null || !payErrCode.equals(String.valueOf(0))) {
                return false ;
            }
            else {
                return true ;
            }
        }
        else {
            return false ;
        }

    }
}
