/*
 * Reacts exactly as WxPayStateCallback does, step for step. Each report dismisses the progress
 * dialog; failures show a toast and call onPayFailed, and a sent request calls onPaySuccess.
 * PayHelper.payForOrderDetails uses it, and the callback may be null.
 */
package app.pay;

import app.pay.wx.PayCallback;
import app.pay.wx.WxPayManager;

import app.util.CommonUtils;
import app.util2.AppUtils;

public class WxPayStateCallbackV2  implements WxPayManager.Callback {
    public final PayHelper helper ;
    public final PayCallback callback ;

    public WxPayStateCallbackV2(PayHelper helper, PayCallback callback) {
        this.helper = helper ;
        this.callback = callback ;
    }

    /**
     * A true result only closes the dialog and notifies nobody.
     */
    @Override public void onWxInstallChecked(boolean installed) {
        CommonUtils.dismissProgressDialog();
        if (!installed) {
            AppUtils.showToast(helper.activity, "请安装微信后再进行支付");
            if (null != callback) callback.onPayFailed() ;
        }
    }

    @Override public void onWxVersionChecked(boolean supported) {
        CommonUtils.dismissProgressDialog();
        if (!supported) {
            AppUtils.showToast(helper.activity, "当前微信版本不支持，请更新微信后再进行支付");
            if (null != callback) callback.onPayFailed() ;
        }
    }

    /**
     * True calls onPaySuccess directly; no later payment outcome passes through this class.
     */
    @Override public void onPayRequestSent(boolean sent) {
        CommonUtils.dismissProgressDialog();
        if (sent) {
            if (null != callback) callback.onPaySuccess() ;
        }
        else {
            AppUtils.showToast(helper.activity, "发起支付请求失败") ;
            if (null != callback) callback.onPayFailed() ;
        }
    }
}
