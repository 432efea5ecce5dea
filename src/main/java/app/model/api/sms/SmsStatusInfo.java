/*
 * Holds the integer SMS send status that Gson reads from the status key.
 */
package app.model.api.sms;

import com.google.gson.annotations.SerializedName;

/**
 * 短信发送状态
 */

public class SmsStatusInfo {

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
