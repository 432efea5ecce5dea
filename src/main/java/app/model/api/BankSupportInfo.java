package app.model.api;

import b.g.d.a.c_2;

/**
 * cardType is a String here, unlike the int in BankCardInfo.
 */
public class BankSupportInfo {

    // 卡类型
    @c_2("card_type")
    public String cardType;
    // 是否支持
    @c_2("support")
    public int support;
    // 银行编码
    @c_2("bank_code")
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
