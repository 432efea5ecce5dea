package app.model.api;

import b.g.d.a.c_2;

/**
 * Both values may be null until assigned, and the getters return the fields as they are.
 */
public class SerialCodePair {

    /**
     * 流水号
     */
    @c_2("serie_no")
    public String serieNo;

    /**
     * 验证码
     */
    @c_2("code")
    public String code;

    public String getCode() {
        return code;
    }

    public String getSerieNo() {
        return serieNo;
    }
}
