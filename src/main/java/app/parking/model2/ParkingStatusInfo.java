/*
 * Holds a status code; isActive is true only when the code equals 1.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ParkingStatusInfo {
    @SerializedName("status")
    public int status;

    public boolean isActive() {
        return status == 1;
    }
}
