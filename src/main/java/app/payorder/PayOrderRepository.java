/*
 * Wraps the four PayOrderService calls. Each method builds a new Retrofit client, creates the
 * service proxy and enqueues the call, so the callback runs asynchronously and the class keeps no
 * state between calls. Order creation returns CreateOrderResult; the other three return
 * SignedRequest.
 */
package app.payorder;

import app.result.CreateOrderResult;
import app.result.SignedRequest;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import retrofit2.Callback;

import java.util.Map;

/**
 * 支付订单的数据请求和存储类
 */

public class PayOrderRepository {
    public void createPayOrder(Map<String, String> params, Callback<CreateOrderResult> callback) {
        // Unlike the other methods here, the caller's map is sent as is, without passing through
        // buildSignedStringParams.
        AppUtils.createRetrofitClient().create(PayOrderService.class)
                .a(params)
                .enqueue(callback);
    }

    public void pay(Map<String, String> params, Callback<SignedRequest> callback) {
        AppUtils.createRetrofitClient().create(PayOrderService.class)
                .c(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }

    /**
     * 查询支付订单的退款记录
     */
    public void queryRefundRecords(String businessId, Callback<SignedRequest> callback) {
        Map<String, String> params = CommonUtils.newSingletonMap("business_id", businessId);
        AppUtils.createRetrofitClient().create(PayOrderService.class)
                .b(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
    /**
     * 支付订单查询
     */
    public void queryPayOrder(String payOrderId, Callback<SignedRequest> callback) {
        // Same shape as queryRefundRecords, with pay_order_id as the only field and
        // PayOrderService.d as the endpoint.
        Map<String, String> params = CommonUtils.newSingletonMap("pay_order_id", payOrderId);
        AppUtils.createRetrofitClient().create(PayOrderService.class)
                .d(AppUtils.buildSignedStringParams(params))
                .enqueue(callback);
    }
}
