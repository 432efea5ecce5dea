/*
 * Serializable type-and-value pair with the same JSON shape as DiscountDetail, but with getters,
 * so it can be passed through Java serialization.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypedValue2 implements Serializable {

    @SerializedName("type")
    public int type;
    @SerializedName("value")
    public String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
