/*
 * Gson-mapped record of whether a bank supports a card type; here card_type is read as a string,
 * though BankCardInfo reads the same key as an int.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class BankSupportInfo {

    // 卡类型
    @SerializedName("card_type")
    public String cardType;
    // 是否支持
    @SerializedName("support")
    public int support;
    // 银行编码
    @SerializedName("bank_code")
    public String bankCode;

    public String getBankCode() {
        return bankCode;
    }

    public String getCardType() {
        return cardType;
    }

    public int getSupport() {
        return support;
    }
}
