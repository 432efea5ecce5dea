/*
 * Gson-mapped result of creating a payment order: its id and a creation time kept as a string.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class PayOrderInfo {
    @SerializedName("pay_order_id")
    public String payOrderId;

    @SerializedName("created_time")
    public String createdTime;

    public String getPayOrderId() {
        return payOrderId;
    }
}
