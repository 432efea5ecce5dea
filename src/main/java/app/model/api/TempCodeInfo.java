/*
 * Gson-mapped pair of a mobile number and a temporary auth code; only the code has a getter.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class TempCodeInfo {

    // 手机号码
    @SerializedName("mobile")
    public String mobile;
    // 临时授权码
    @SerializedName("temp_code")
    public String tempCode;

    public String getTempCode() {
        return tempCode;
    }
}
