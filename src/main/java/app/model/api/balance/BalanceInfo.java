/*
 * Gson-mapped pair of available and held balance amounts as ints; only balance has a getter.
 */
package app.model.api.balance;

import com.google.gson.annotations.SerializedName;

public class BalanceInfo {

    // 余额
    @SerializedName("balance")
    public int balance;
    // 冻结余额
    @SerializedName("hold_balance")
    public int holdBalance;

    public int getBalance() {
        return balance;
    }
}
