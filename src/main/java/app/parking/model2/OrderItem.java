/*
 * Holds one group in an invoice request: an order type string and the ids of that type, both
 * filled through setters before InvoiceInfo2 is serialized.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderItem implements Serializable {
    @SerializedName("order_type")
    public String orderType;
    @SerializedName("order_ids")
    public ArrayList<String> orderIds;

    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
