package app.model.api.balance;

import b.g.d.a.c_2;

public class BalanceInfo {

    // 余额
    @c_2("balance")
    public int balance;
    // 冻结余额
    @c_2("hold_balance")
    public int holdBalance;

    /**
     * holdBalance has no getter, and balance is a primitive int that reads as 0 when unset.
     */
    public int getBalance() {
        return balance;
    }
}
