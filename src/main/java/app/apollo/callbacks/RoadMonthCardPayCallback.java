/*
 * Pay result callback whose success and failure handlers both do nothing. The consumer passed to
 * the constructor is not kept.
 */
package app.apollo.callbacks;

import app.pay.wx.PayCallback;

/**
 * 买停车月卡 - 支付结果回调（不做处理）
 */

public class RoadMonthCardPayCallback implements PayCallback {

    public RoadMonthCardPayCallback(RoadMonthCardSubmitPayConsumer consumer) {
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailed() {

    }
}
