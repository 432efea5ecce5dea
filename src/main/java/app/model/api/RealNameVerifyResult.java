package app.model.api;

import b.g.d.a.c_2;

public class RealNameVerifyResult {

    @c_2("identity_id")
    public String identityId;
    @c_2("real_name")
    public String realName;
    /**
     * status is a primitive boolean, so an unset status reads as false.
     */
    @c_2("status")
    public boolean status;

    public String getRealName() {
        return realName;
    }

    public boolean isStatus() {
        return status;
    }
}
