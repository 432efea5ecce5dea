/*
 * Gson-mapped SMS send record that links a send number to a trade number and a mobile number, each
 * exposed by a getter.
 */
package app.model.api.sms;

import com.google.gson.annotations.SerializedName;

public class SmsSendInfo {

    // 短信发送号
    @SerializedName("sms_send_no")
    public String smsSendNo;
    // 交易id
    @SerializedName("trade_no")
    public String tradeNo;
    // 手机号
    @SerializedName("mobile")
    public String mobile;

    public String getMobile() {
        return mobile;
    }

    public String getSmsSendNo() {
        return smsSendNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
