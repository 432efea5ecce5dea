/*
 * Gson-mapped car record with its type, engine id, owner, ids and an integer certification type
 * that drives isCertified.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class CarInfo2 {

    @SerializedName("car_type")
    public String carType;

    @SerializedName("engine_id")
    public String engineId;

    @SerializedName("car_owner")
    public String carOwner;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("car_code")
    public String carCode;

    @SerializedName("certification_type")
    public int certificationType;

    public String getCarId() {
        return carId;
    }

    public int getCertificationType() {
        return certificationType;
    }

    /**
     * Reads the same field as getCertificationType.
     */
    public int getCertificationStatus() {
        return certificationType;
    }

    public boolean isCertified() {
        // Certified only for type 1 or 2, so 0 or 3 gives false.
        return certificationType == 1 || certificationType == 2;
    }
}
