package app.pay.nav;

/**
 * 查询支付结果监听器
 */
public interface PayResultListener {
}
