/*
 * Holds a car's id and plate colour code, plus the value of the "count" key, which is kept as a
 * String rather than a number.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆信息
 */
public class CarInfo {
    @SerializedName("car_id")
    public String carId;
    @SerializedName("plate_color")
    public int plateColor;
    @SerializedName("count")
    public String vehicleCount;

    public String getCarId() {
        return carId;
    }

    public int getPlateColor() {
        return plateColor;
    }
}
