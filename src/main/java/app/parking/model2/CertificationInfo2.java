/*
 * Gson-mapped status for one car: its car id, plate color code and boolean flags for
 * certification, parking status and is_no_sense_pay. Only certification has a getter.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class CertificationInfo2 {

    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("certification")
    public boolean certification;

    @SerializedName("parking_status")
    public boolean parkingStatus;

    @SerializedName("is_no_sense_pay")
    public boolean isNoSensePay;

    public boolean isCertification() {
        return certification;
    }
}
