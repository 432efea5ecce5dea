package app.model.api;

import b.g.d.a.c_2;

public class BankCardInfo {

    @c_2("bank_card_id")
    public String bankCardId;
    // 用户ID
    @c_2("username")
    public String username;
    // 银行卡号
    @c_2("card_id")
    public String cardId;
    // 姓名
    @c_2("real_name")
    public String realName;
    // 身份证号
    @c_2("identity_id")
    public String identityId;
    // 手机号
    @c_2("mobile")
    public String mobile;
    // 卡类型
    @c_2("card_type")
    public int cardType;
    // 银行编码
    @c_2("bank_code")
    public String bankCode;
    // 认证状态
    @c_2("certify_status")
    public int certifyStatus;
    // 是否认证
    @c_2("is_certified")
    public int isCertified;
    /**
     * The times here are doubles, while AccountInfo holds the same keys as strings.
     */
    @c_2("created_time")
    public double createdTime;
    @c_2("updated_time")
    public double updatedTime;

    /**
     * Only some fields have getters; username, realName, identityId, mobile and isCertified are
     * read from the public fields.
     */
    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardId() {
        return cardId;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCertifyStatus() {
        return certifyStatus;
    }
}
