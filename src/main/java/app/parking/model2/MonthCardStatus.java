/*
 * Holds a month card status reply: a status code, an end time, parking and product ids, and the
 * normal and discounted fees, parsed from JSON by the Gson names.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class MonthCardStatus {

    @SerializedName("status_code")
    public int statusCode;

    /**
     * Stored as a float, so it keeps only about seven significant digits of the JSON number, while
     * other times in these models are doubles.
     */
    @SerializedName("end_time")
    public float endTime;

    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("service_product_id")
    public String serviceProductId;

    @SerializedName("fee_amount")
    public double feeAmount;

    @SerializedName("discount_fee_amount")
    public double discountFeeAmount;

    public double getDiscountFeeAmount() {
        return discountFeeAmount;
    }

    public float getEndTime() {
        return endTime;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
