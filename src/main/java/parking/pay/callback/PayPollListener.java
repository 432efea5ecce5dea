package parking.pay.callback;

import app.parking.callback.StatusCallback;

import app.pay.common.PayCallback;

public class PayPollListener implements PayCallback {

    public final WxPayCallback parent;

    public PayPollListener(WxPayCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onSuccess() {
        parent.payer.loading = false;
        parent.payer.polling = false;
        StatusCallback listener = parent.payer.listener;
        if (listener != null) {
            listener.showMessage(parent.orderNo);
        }
    }

    @Override
    public void onCancel() {

    }

}
