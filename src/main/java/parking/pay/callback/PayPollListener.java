/*
 * PayHelper completion callback for WxPayCallback. On success it clears loading and polling and
 * reports the callback's orderNo, the fee id, to the manager's listener.
 */
package parking.pay.callback;

import app.parking.callback.StatusCallback;

import app.pay.wx.PayCallback;

public class PayPollListener implements PayCallback {

    public final WxPayCallback parent;

    public PayPollListener(WxPayCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onPaySuccess() {
        parent.payer.loading = false;
        parent.payer.polling = false;
        StatusCallback listener = parent.payer.listener;
        if (listener != null) {
            listener.showMessage(parent.orderNo);
        }
    }

    @Override
    public void onPayFailed() {

    }

}
