/*
 * Holds the amount and pay-type text that a status query hands to the listener.
 */
package app.pay.nav;

/**
 * 封装支付结果
 */
public class PayResult {
    public double amount ;
    public String message ;
}
