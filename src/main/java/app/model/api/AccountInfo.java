/*
 * Gson-mapped account record whose fields are filled from the snake_case JSON keys in each
 * @SerializedName; every value is kept as a string.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    // 用户身份证号码
    @SerializedName("identity_id")
    public String identityId;
    // 用户身份证真实姓名
    @SerializedName("real_name")
    public String realName;
    @SerializedName("medium_id")
    public String mediumId;
    @SerializedName("account_id")
    public String accountId;
    /**
     * Both timestamps stay as unparsed text here, while BankCardInfo reads its timestamps as
     * doubles.
     */
    @SerializedName("updated_time")
    public String updatedTime;
    @SerializedName("created_time")
    public String createdTime;

    public String getIdentityId() {
        return identityId;
    }

    public String getRealName() {
        return realName;
    }
}
