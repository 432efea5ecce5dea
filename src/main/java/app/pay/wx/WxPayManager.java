/*
 * Sends a WeChat app payment in three guarded steps, reporting each to its Callback as it happens:
 * the install check, the version check, and then the send. A failed check returns before the next
 * step. The callback therefore gets one, two or three calls for each pay. The app id comes from
 * ApiConfig, not from the request.
 */
package app.pay.wx;

import android.content.Context;

import app.account.session.ApiConfig;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：检查微信是否安装、版本是否支持支付，再把支付请求发给微信，每一步的结果交给 Callback。
 * 微信未安装或版本不支持时不会发出请求。
 */
public class WxPayManager {
    public final Context context;
    public final Callback callback;

    public WxPayManager(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void pay(PayRequest request, String payload) {
        String appId = ApiConfig.getInstance().wxAppId;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        boolean installed = api.isWXAppInstalled();
        callback.onWxInstallChecked(installed);
        if (!installed) {
            return;
        }
        // An installed API level below the SDK's pay-support constant makes supported false, and
        // the request is never built.
        boolean supported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        callback.onWxVersionChecked(supported);
        if (!supported) {
            return;
        }
        // The app is registered only after both checks pass, just before the send.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = request.appId;
        req.partnerId = request.partnerId;
        req.prepayId = request.prepayId;
        req.packageValue = request.packageValue;
        req.nonceStr = request.nonceStr;
        req.timeStamp = request.timeStamp;
        req.sign = request.sign;
        // extData takes the caller's payload; the other fields are copied unchanged from the
        // server's parameters.
        req.extData = payload;
        // sendReq's result only tells whether the request was handed to WeChat, not whether the
        // payment succeeded.
        callback.onPayRequestSent(api.sendReq(req));
    }

    /**
     * 微信支付各阶段的结果。
     */
    public interface Callback {
        void onWxInstallChecked(boolean installed);

        void onWxVersionChecked(boolean supported);

        void onPayRequestSent(boolean sent);
    }
}
