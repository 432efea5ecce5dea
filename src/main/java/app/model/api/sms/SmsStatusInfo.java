package app.model.api.sms;

import b.g.d.a.c_2;

/**
 * 短信发送状态
 */

public class SmsStatusInfo {

    @c_2("status")
    public int status;

    /**
     * status is a primitive int, so an unset status reads as 0.
     */
    public int getStatus() {
        return status;
    }
}
