/*
 * Holds the current parking session of one car as Gson reads it: record id, plate, car park name,
 * entry and exit times and a certification type code. Getters cover five fields; the exit time and
 * certification type are read through the public fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 当前停车记录
 */
public class ParkingEntryRecord implements Serializable {

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("entrance_time")
    public double entranceTime;

    /**
     * Reads 0.0 when the key is absent, as any missing double does.
     */
    @SerializedName("exit_time")
    public double exitTime;

    @SerializedName("certification_type")
    public int certificationType;

    public String getCarId() {
        return carId;
    }

    public double getEntranceTime() {
        return entranceTime;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }

    public int getPlateColor() {
        return plateColor;
    }
}
