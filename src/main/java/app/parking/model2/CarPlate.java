/*
 * Gson-mapped pair of plate number and numeric plate color, read through getters.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class CarPlate {

    @SerializedName("car_id")
    public String carId;
    @SerializedName("plate_color")
    public int plateColor;

    public String getCarId() {
        return carId;
    }

    public int getPlateColor() {
        return plateColor;
    }
}
