package app.model.api.limit;

import b.g.d.a.c_2;

/**
 * This holds the same mobile and smsSendNo fields as SmsSendInfo, without tradeNo.
 */
public class MobileSmsInfo {

    // 手机号码
    @c_2("mobile")
    public String mobile;
    // 短信发送号
    @c_2("sms_send_no")
    public String smsSendNo;

    public String getMobile() {
        return mobile;
    }

    public String getSmsSendNo() {
        return smsSendNo;
    }
}
