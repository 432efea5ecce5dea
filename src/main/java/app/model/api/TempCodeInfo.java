package app.model.api;

import b.g.d.a.c_2;

/**
 * mobile has no getter, so only tempCode is exposed through a method.
 */
public class TempCodeInfo {

    // 手机号码
    @c_2("mobile")
    public String mobile;
    // 临时授权码
    @c_2("temp_code")
    public String tempCode;

    public String getTempCode() {
        return tempCode;
    }
}
