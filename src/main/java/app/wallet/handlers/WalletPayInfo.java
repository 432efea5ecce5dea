package app.wallet.handlers;

/** The order that the small-exemption agreement is shown for: its pay type, id, amount (fen) and remark. */
public class WalletPayInfo {
    public final String payType;
    public final String orderId;
    public final String amount;
    public final String remark;

    public WalletPayInfo(String payType, String orderId, String amount, String remark) {
        this.payType = payType;
        this.orderId = orderId;
        this.amount = amount;
        this.remark = remark;
    }
}
