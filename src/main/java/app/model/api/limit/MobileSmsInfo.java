/*
 * Gson-mapped pair of a mobile number and an SMS send number, both strings with plain getters.
 */
package app.model.api.limit;

import com.google.gson.annotations.SerializedName;

public class MobileSmsInfo {

    // 手机号码
    @SerializedName("mobile")
    public String mobile;
    // 短信发送号
    @SerializedName("sms_send_no")
    public String smsSendNo;

    public String getMobile() {
        return mobile;
    }

    public String getSmsSendNo() {
        return smsSendNo;
    }
}
