package app.parking.bridge.handler;

import com.google.gson.Gson;
import com.zaltelin.ui.JsBridgeActivity;

import app.bridge.MessageHandler;
import app.bridge.ResponseCallback;
import app.main.view.bridge.action.PayAction;
import app.pay.wx.PayCallback;

import org.json.JSONException;

/**
 * pay: pays with WeChat as PayAction does. A pay that fails answers PayResult code 2 with the
 * order's extra data; a paid order opens its result page (JsBridgeActivity.onNewIntent).
 */
public class PayHandler implements MessageHandler, PayCallback {
    public final JsBridgeActivity activity;
    public ResponseCallback callback;
    public String extData;

    public PayHandler(JsBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, ResponseCallback callBack) {
        this.callback = callBack;
        try {
            // from_jsbridge sends the result back to this screen (CommonUtils.createPayHandler)
            extData = PayAction.extData(data).put("from_jsbridge", true).toString();
            PayAction.pay(activity, data, extData, this);
        } catch (JSONException e) {
            e.printStackTrace();
            onPayFailed();
        }
    }

    public void sendResult(String result) {
        if (callback != null) {
            callback.respond(result);
        }
    }

    @Override
    public void onPaySuccess() {
    }

    @Override
    public void onPayFailed() {
        sendResult(new Gson().toJson(new PayResult(2, extData)));
    }

    /**
     * The answer to the page: code 2 is a failed pay.
     */
    public static class PayResult {
        public int code;
        public String extData;

        public PayResult(int code, String extData) {
            this.code = code;
            this.extData = extData;
        }
    }
}
