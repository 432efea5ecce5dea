/*
 * Plain holder for WxPayRunnable, which passes both fields to WxPayManager.pay.
 */
package app.pay.wx;

/**
 * 一次微信支付的参数：支付请求和随请求带给微信、在支付结果里原样带回的 payload（extData）。
 */
public class PayRequestParams {
    public PayRequest request;
    public String payload;
}
