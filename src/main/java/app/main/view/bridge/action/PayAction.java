package app.main.view.bridge.action;

import com.google.gson.Gson;
import com.zaltelin.ui.base.BaseActivity;

import app.main.view.bridge.JsAction;
import app.pay.PayHelper;
import app.pay.wx.PayCallback;
import app.pay.wx.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays an order with WeChat. params holds the WeChat pay parameters the server gave the page
 * (appid, partnerid, prepayid, package, noncestr, timestamp, sign) and the order's order_id,
 * pay_for and result_url, which come back with the result (JSWebViewActivity.onNewIntent). A pay
 * that cannot start calls the page's payFailed().
 */
public class PayAction extends JsAction implements PayCallback {

    @Override
    public void execute(String params) throws JSONException {
        if (getContext() instanceof BaseActivity) {
            webView.setOtherPayWayPaying(true);
            pay((BaseActivity) getContext(), params, extData(params).toString(), this);
        }
    }

    /**
     * The order's data that comes back with the pay result: order_id, pay_for and result_url.
     */
    public static JSONObject extData(String params) throws JSONException {
        JSONObject object = parse(params);
        JSONObject extData = new JSONObject();
        extData.put("order_id", object.optString("order_id"));
        extData.put("pay_for", object.optString("pay_for"));
        extData.put("result_url", object.optString("result_url"));
        return extData;
    }

    /**
     * Starts the WeChat pay of params; callback hears whether the request went out.
     */
    public static void pay(BaseActivity activity, String params, String extData, PayCallback callback) {
        PayRequest request = new Gson().fromJson(parse(params).toString(), PayRequest.class);
        new PayHelper<>(activity).payForOrder(request, extData, callback);
    }

    @Override
    public void onPaySuccess() {
    }

    @Override
    public void onPayFailed() {
        runOnUiThread(() -> {
            webView.setOtherPayWayPaying(false);
            webView.callJs("payFailed", null);
        });
    }
}
