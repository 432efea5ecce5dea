/*
 * Describes one completed charge for a car, read from JSON through the Gson names, with the
 * parking details nested as OrderEntity.ParkingInfo. It implements Serializable so that it can be
 * passed as a whole. Its getters expose only some of the fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChargeRecord implements Serializable {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("car_id")
    public String carId;
    @SerializedName("plate_color")
    public int plateColor;
    @SerializedName("amount")
    public double amount;

    @SerializedName("total_amount")
    public double totalAmount;
    /**
     * Start, end, duration and pay time are kept as the raw JSON numbers; no unit conversion
     * happens here.
     */
    @SerializedName("start_time")
    public double startTime;
    @SerializedName("end_time")
    public double endTime;
    @SerializedName("charge_duration")
    public double chargeDuration;
    @SerializedName("pay_type")
    public String payType;
    @SerializedName("pay_time")
    public double payTime;
    @SerializedName("parking")
    public OrderEntity.ParkingInfo parking;

    public double getAmount() {
        return amount;
    }

    public String getCarId() {
        return carId;
    }

    public double getEndTime() {
        return endTime;
    }

    public OrderEntity.ParkingInfo getParking() {
        return parking;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public double getStartTime() {
        return startTime;
    }
}
