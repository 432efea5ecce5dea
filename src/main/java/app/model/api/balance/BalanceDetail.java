package app.model.api.balance;

import b.g.d.a.c_2;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the ID is computed from the class; changing the fields
 * changes it, and older serialized copies then fail to load.
 */
public class BalanceDetail implements Serializable {

    // 余额明细ID
    @c_2("balance_detail_id")
    public String balanceDetailId;
    @c_2("username")
    public String username;
    @c_2("op")
    public String op;
    // 类别
    @c_2("category")
    public String category;
    // 业务id
    @c_2("business_id")
    public String businessId;
    @c_2("total_fee")
    public int totalFee;
    @c_2("remark")
    public String remark;
    @c_2("trade_time")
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
