package app.model.api.balance;

import b.g.d.a.c_2;

public class BalanceTrade {
    @c_2("trade_id")
    public String tradeId;
    @c_2("username")
    public String username;
    /**
     * Compare op with opDeduct or opRefund; nothing here restricts it to those two values.
     */
    @c_2("op")
    public String op;
    // deduct 代表扣款 refund 代表退款
    public static String opDeduct = "deduct";
    public static String opRefund = "refund";
    // 类别消费的分类
    @c_2("category")
    public String category;
    // 业务id
    @c_2("business_id")
    public String businessId;
    @c_2("mch")
    public MerchantInfo mch;
    @c_2("trade_time")
    public double tradeTime;
    @c_2("remark")
    public String remark;
    @c_2("total_fee")
    public int totalFee;

    public String getBusinessId() {
        return businessId;
    }

    public String getCategory() {
        return category;
    }

    public MerchantInfo getMch() {
        return mch;
    }

    public String getOp() {
        return op;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public double getTradeTime() {
        return tradeTime;
    }

    /**
     * MerchantInfo is a non-static inner class, so each instance holds a reference to an enclosing
     * BalanceTrade and needs one to be created.
     */
    public class MerchantInfo {

        @c_2("mch_id")
        public String mchId;
        @c_2("mch_name")
        public String mchName;
        @c_2("mch_short_name")
        public String mchShortName;

        public String getMchName() {
            return mchName;
        }
    }
}
