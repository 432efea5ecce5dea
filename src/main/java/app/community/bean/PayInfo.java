/*
 * Gson model holding one pay_type string, with its getter.
 */
package app.community.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfo {

    @SerializedName("pay_type")
    public String payType;

    public String getPayType() {
        return payType;
    }
}
