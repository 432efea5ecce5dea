/*
 * Gson-mapped discount entry holding a numeric type code and its value as a string.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠信息
 */

public class DiscountDetail {

    @SerializedName("type")
    public int type;

    @SerializedName("value")
    public String value;
}
