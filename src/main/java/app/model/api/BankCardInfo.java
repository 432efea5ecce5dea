/*
 * Gson-mapped bank card record holding the card number, holder name, identity and mobile, bank
 * code, and int flags for card type, certification and default status.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class BankCardInfo {

    @SerializedName("bank_card_id")
    public String bankCardId;
    // 用户ID
    @SerializedName("username")
    public String username;
    // 银行卡号
    @SerializedName("card_id")
    public String cardId;
    // 姓名
    @SerializedName("real_name")
    public String realName;
    // 身份证号
    @SerializedName("identity_id")
    public String identityId;
    // 手机号
    @SerializedName("mobile")
    public String mobile;
    // 卡类型
    @SerializedName("card_type")
    public int cardType;
    // 银行编码
    @SerializedName("bank_code")
    public String bankCode;
    // 认证状态
    @SerializedName("certify_status")
    public int certifyStatus;
    // 是否认证
    @SerializedName("is_certified")
    public int isCertified;
    /** 1 for the user's default card. */
    @SerializedName("is_default")
    public int isDefault;

    /**
     * Both timestamps arrive as JSON numbers and are kept as doubles with no conversion here.
     */
    @SerializedName("created_time")
    public double createdTime;
    @SerializedName("updated_time")
    public double updatedTime;

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * Returns the same cardId field as getCardNo, so the two getters give identical values.
     */
    public String getCardId() {
        return cardId;
    }

    /** The card number, card_id. */
    public String getCardNo() {
        return cardId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Returns certifyStatus; isCertified is a separate field and has no getter.
     */
    public int getCertifyStatus() {
        return certifyStatus;
    }
}
