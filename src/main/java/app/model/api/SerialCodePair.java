/*
 * Pairs a serial number, read from the JSON key serie_no, with a verification code; Gson reads
 * both as strings.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

public class SerialCodePair {

    /**
     * 流水号
     */
    @SerializedName("serie_no")
    public String serieNo;

    /**
     * 验证码
     */
    @SerializedName("code")
    public String code;

    public String getCode() {
        return code;
    }

    public String getSerieNo() {
        return serieNo;
    }
}
