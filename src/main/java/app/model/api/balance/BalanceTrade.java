/*
 * Gson-mapped balance trade holding ids, operation, category, amount, time and remark, plus a
 * nested merchant object parsed from the mch key.
 */
package app.model.api.balance;

import com.google.gson.annotations.SerializedName;

public class BalanceTrade {
    @SerializedName("trade_id")
    public String tradeId;
    @SerializedName("username")
    public String username;
    @SerializedName("op")
    public String op;
    // deduct 代表扣款 refund 代表退款
    public static String opDeduct = "deduct";
    /**
     * Like opDeduct, this field is static, so Gson never fills it from JSON; getOp() values can be
     * compared with these two strings.
     */
    public static String opRefund = "refund";
    // 类别消费的分类
    @SerializedName("category")
    public String category;
    // 业务id
    @SerializedName("business_id")
    public String businessId;
    @SerializedName("mch")
    public MerchantInfo mch;
    /**
     * Kept as the raw JSON number, with no unit conversion.
     */
    @SerializedName("trade_time")
    public double tradeTime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("total_fee")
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
     * Non-static inner class that holds the merchant id, full name and short name from the nested
     * mch object; only the full name has a getter.
     */
    public class MerchantInfo {

        @SerializedName("mch_id")
        public String mchId;
        @SerializedName("mch_name")
        public String mchName;
        @SerializedName("mch_short_name")
        public String mchShortName;

        public String getMchName() {
            return mchName;
        }
    }
}
