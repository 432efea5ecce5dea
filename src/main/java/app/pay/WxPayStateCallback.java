/*
 * Turns WxPayManager's state reports into toasts and calls on the caller's PayCallback. Each step
 * first dismisses the shared progress dialog. A null callback is allowed, and then only the toasts
 * appear.
 */
package app.pay;

import app.pay.wx.PayCallback;
import app.pay.wx.WxPayManager;

import app.util.CommonUtils;
import app.util2.AppUtils;

public class WxPayStateCallback implements WxPayManager.Callback  {
    public final PayHelper helper ;
    public final PayCallback callback ;

    public WxPayStateCallback(PayHelper helper, PayCallback callback) {
        this.helper = helper ;
        this.callback = callback ;
    }

    /**
     * Reports only a missing app; when it is installed, this just closes the progress dialog.
     */
    @Override
    public void onWxInstallChecked(boolean installed) {
        CommonUtils.dismissProgressDialog();
        if (!installed) {
            AppUtils.showToast(helper.activity, "请安装微信后再进行支付");
            if (null != callback) callback.onPayFailed() ;
        }
    }

    @Override
    public void onWxVersionChecked(boolean supported) {
        CommonUtils.dismissProgressDialog();
        if (!supported) {
            AppUtils.showToast(helper.activity, "当前微信版本不支持，请更新微信后再进行支付");
            if (null != callback) callback.onPayFailed() ;
        }
    }

    /**
     * This is the last step this class handles, so a sent request is reported as onPaySuccess.
     */
    @Override
    public void onPayRequestSent(boolean sucess) {
        CommonUtils.dismissProgressDialog();
        if (sucess) {
            if (null != callback) callback.onPaySuccess() ;
        }
        else {
            AppUtils.showToast(helper.activity, "发起支付请求失败") ;
            if (null != callback) callback.onPayFailed() ;
        }
    }
}
