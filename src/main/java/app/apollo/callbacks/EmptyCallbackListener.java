/*
 * Pay callback whose success and failure methods are both empty, so a payment result causes no
 * reaction.
 */
package app.apollo.callbacks;

import app.pay.wx.PayCallback;

/**
 * 支付事件空实现
 */
public class EmptyCallbackListener implements PayCallback {
    public EmptyCallbackListener(PayCardSubmitHost owner) {
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailed() {

    }
}
