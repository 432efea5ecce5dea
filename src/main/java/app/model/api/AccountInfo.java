package app.model.api;

import b.g.d.a.c_2;

public class AccountInfo {

    // 用户身份证号码
    @c_2("identity_id")
    public String identityId;
    // 用户身份证真实姓名
    @c_2("real_name")
    public String realName;
    /**
     * mediumId, accountId and the two time fields have no getters and are read from the public
     * fields.
     */
    @c_2("medium_id")
    public String mediumId;
    @c_2("account_id")
    public String accountId;
    @c_2("updated_time")
    public String updatedTime;
    @c_2("created_time")
    public String createdTime;

    public String getIdentityId() {
        return identityId;
    }

    public String getRealName() {
        return realName;
    }
}
