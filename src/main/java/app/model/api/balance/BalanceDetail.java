/*
 * Gson-mapped line of balance history holding an id, owner, operation, category, business id,
 * amount, remark and trade time. It implements Serializable, and every field is a string or a
 * primitive.
 */
package app.model.api.balance;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BalanceDetail implements Serializable {

    // 余额明细ID
    @SerializedName("balance_detail_id")
    public String balanceDetailId;
    @SerializedName("username")
    public String username;
    @SerializedName("op")
    public String op;
    // 类别
    @SerializedName("category")
    public String category;
    // 业务id
    @SerializedName("business_id")
    public String businessId;
    /**
     * The amount is read as an int and getTotalFee returns it unchanged; getTradeTime likewise
     * returns the raw double with no unit conversion.
     */
    @SerializedName("total_fee")
    public int totalFee;
    @SerializedName("remark")
    public String remark;
    @SerializedName("trade_time")
    public double tradeTime;

    public String getBalanceDetailId() {
        return balanceDetailId;
    }

    public String getCategory() {
        return category;
    }

    public String getOp() {
        return op;
    }

    public String getRemark() {
        return remark;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public double getTradeTime() {
        return tradeTime;
    }
}
