package app.parking.ui.wallet.bill;

/**
 * One row of the wallet's bills (WalletBillAdapter): a month heading (itemType 1, its month in
 * time) or a trade (itemType 0: title, time and the signed amount).
 */
public class BillItem {
    public int itemType;
    public String title;
    public String time;
    public String amount;

    public BillItem(int itemType, String title, String time, String amount) {
        this.itemType = itemType;
        this.title = title;
        this.time = time;
        this.amount = amount;
    }
}
