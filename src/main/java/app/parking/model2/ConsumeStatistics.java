/*
 * Gson-mapped spending summary for one car in one year and city, with a payment count and a total
 * fee. Only those two have getters; the other fields are read directly.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ConsumeStatistics {
    @SerializedName("consume_statistics_id")
    public String consumeStatisticsId;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("ht_code")
    public String htCode;

    @SerializedName("city")
    public String city;

    /**
     * The year arrives as a string, not a number.
     */
    @SerializedName("year")
    public String year;

    @SerializedName("pay_count")
    public int payCount;

    @SerializedName("total_fee")
    public float totalFee;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("updated_time")
    public double updatedTime;

    public int getPayCount() {
        return payCount;
    }

    public float getTotalFee() {
        return totalFee;
    }
}
