/*
 * Gson-mapped reference to a created order: its id and a creation time stored as a float.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class OrderRef {
    @SerializedName("created_time")
    public float createdTime;

    @SerializedName("order_id")
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
