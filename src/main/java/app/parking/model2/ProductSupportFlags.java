/*
 * Four Gson-mapped booleans about product support. There are no getters, so callers read the
 * public fields, and absent keys leave them false.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ProductSupportFlags {

    @SerializedName("reservation_support")
    public boolean reservationSupport;

    @SerializedName("online_payment_support")
    public boolean onlinePaymentSupport;

    @SerializedName("has_timely_product")
    public boolean hasTimelyProduct;

    @SerializedName("has_count_product")
    public boolean hasCountProduct;
}
