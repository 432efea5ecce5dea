/*
 * Holds a service order id and its created time, which here is a string rather than a number.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ServiceOrderInfo {

    @SerializedName("created_time")
    public String createdTime;

    @SerializedName("service_order_id")
    public String serviceOrderId;

    public String getServiceOrderId() {
        return serviceOrderId;
    }
}
