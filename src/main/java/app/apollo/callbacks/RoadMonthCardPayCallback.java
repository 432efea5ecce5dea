package app.apollo.callbacks;

import app.main.common.pay.bean.PayResultListener;

/**
 * 买停车月卡 - 支付结果回调（不做处理）
 */

public class RoadMonthCardPayCallback implements PayResultListener {

    public RoadMonthCardPayCallback(RoadMonthCardSubmitPayConsumer consumer) {
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailure() {

    }
}
