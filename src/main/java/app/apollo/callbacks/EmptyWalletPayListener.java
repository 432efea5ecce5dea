package app.apollo.callbacks;

import app.main.common.pay.bean.PayResultListener;

/**
 * 停车月卡购买相关 - 支付结果回调（不做处理）
 */

public class EmptyWalletPayListener implements PayResultListener {

    public EmptyWalletPayListener(MonthCardServiceSubmitPayConsumer consumer) {
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailure() {

    }
}
