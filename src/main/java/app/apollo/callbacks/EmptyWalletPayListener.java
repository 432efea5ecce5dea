/*
 * Pay result callback whose success and failure handlers both do nothing. The consumer passed to
 * the constructor is not kept.
 */
package app.apollo.callbacks;

import app.pay.wx.PayCallback;

/**
 * 停车月卡购买相关 - 支付结果回调（不做处理）
 */

public class EmptyWalletPayListener implements PayCallback {

    public EmptyWalletPayListener(MonthCardServiceSubmitPayConsumer consumer) {
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailed() {

    }
}
