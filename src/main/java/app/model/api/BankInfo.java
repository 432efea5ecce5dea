package app.model.api;

import b.g.d.a.c_2;

/**
 * Both fields are plain strings and may be null until assigned.
 */
public class BankInfo {

    // 银行卡代码
    @c_2("code")
    public String code;
    // 银行卡名字
    @c_2("name")
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
