/*
 * Carries the pay_type string array, and the getter returns that array itself.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 支持的支付方式
 */
public class PayTypes {

    @SerializedName("pay_type")
    public String[] payType;

    public String[] getPayType() {
        return payType;
    }
}
