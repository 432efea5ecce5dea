/*
 * Gson-mapped real-name check result; its status is a JSON boolean, unlike the integer status in
 * StatusResult.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class RealNameVerifyResult {

    @SerializedName("identity_id")
    public String identityId;
    @SerializedName("real_name")
    public String realName;
    @SerializedName("status")
    public boolean status;

    public String getRealName() {
        return realName;
    }

    public boolean isStatus() {
        return status;
    }
}
