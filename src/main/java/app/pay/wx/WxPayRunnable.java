/*
 * Wraps a pay manager and its params so a payment can be posted as a Runnable; run passes the
 * request and payload on to pay.
 */
package app.pay.wx;

/**
 * 在界面线程上发起一次微信支付。
 */
public class WxPayRunnable implements Runnable {
    public final WxPayManager payManager;
    public final PayRequestParams params;

    public WxPayRunnable(WxPayManager payManager, PayRequestParams params) {
        this.payManager = payManager;
        this.params = params;
    }

    @Override
    public void run() {
        payManager.pay(params.request, params.payload);
    }
}
