package app.model.api.sms;

import b.g.d.a.c_2;

/**
 * All three fields have getters, and each is a raw string that is null until assigned.
 */
public class SmsSendInfo {

    // 短信发送号
    @c_2("sms_send_no")
    public String smsSendNo;
    // 交易id
    @c_2("trade_no")
    public String tradeNo;
    // 手机号
    @c_2("mobile")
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
