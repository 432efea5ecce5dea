package app.payorder;

import app.result.CreateOrderResult;
import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import i.d_2;

import java.util.Map;

/**
 * 支付订单的数据请求和存储类
 */

public class PayOrderRepository {
    public void createPayOrder(Map<String, String> params, d_2<CreateOrderResult> callback) {
        AppUtils.createRetrofitClient().a(PayOrderService.class)
                .a(params)
                .a(callback);
    }

    public void pay(Map<String, String> params, d_2<SignedRequest> callback) {
        AppUtils.createRetrofitClient().a(PayOrderService.class)
                .c(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }

    /**
     * 查询支付订单的退款记录
     */
    public void queryRefundRecords(String businessId, d_2<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("business_id", businessId);
        AppUtils.createRetrofitClient().a(PayOrderService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }
    /**
     * 支付订单查询
     */
    public void queryPayOrder(String payOrderId, d_2<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("pay_order_id", payOrderId);
        AppUtils.createRetrofitClient().a(PayOrderService.class)
                .d(AppUtils.buildSignedStringParams(params))
                .a(callback);
    }
}
