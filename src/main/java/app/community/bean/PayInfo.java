package app.community.bean;

import b.g.d.a.c_2;

/**
 * Holds only pay_type, kept as text rather than as a numeric code.
 */
public class PayInfo {

    @c_2("pay_type")
    public String payType;

    public String getPayType() {
        return payType;
    }
}
