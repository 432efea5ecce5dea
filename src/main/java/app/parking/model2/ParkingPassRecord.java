/*
 * Holds one pass of a car through a car park as Gson reads it: plate, colour code, car park name,
 * entry and exit times, certification type and image links. Every field except certificationType
 * has a getter.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//停车记录
public class ParkingPassRecord implements Serializable {


    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("entrance_time")
    public double entranceTime;

    @SerializedName("exit_time")
    public double exitTime;

    @SerializedName("certification_type")
    public int certificationType;

    /**
     * Null when the key is absent; getParkingImages returns the list itself.
     */
    @SerializedName("parking_images")
    public List<String> parkingImages;

    public String getCarId() {
        return carId;
    }

    public double getEntranceTime() {
        return entranceTime;
    }

    public double getExitTime() {
        return exitTime;
    }

    public List<String> getParkingImages() {
        return parkingImages;
    }

    public String getParkingName() {
        return parkingName;
    }

    public int getPlateColor() {
        return plateColor;
    }
}
