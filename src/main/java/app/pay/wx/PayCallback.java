/*
 * Reports just two outcomes of a WeChat payment, success or failure, with no details.
 */
package app.pay.wx;

/**
 * 支付结果回调：WxPayStateCallback(V2) 把微信支付各阶段的结果交给它。
 */
public interface PayCallback {

    void onPaySuccess();

    void onPayFailed();
}
