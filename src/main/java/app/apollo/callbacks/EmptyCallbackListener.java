package app.apollo.callbacks;

import app.pay.listener.PayStateListener;

/**
 * 支付事件空实现
 */
public class EmptyCallbackListener implements PayStateListener {
    public EmptyCallbackListener(PayCardSubmitHost owner) {
    }

    @Override
    public void onPayStart() {

    }

    @Override
    public void onPayFinish() {

    }
}
