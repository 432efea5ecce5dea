/*
 * Holds the total and remaining space counts of a car park; each is 0 when its key is missing.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ParkingSpaceInfo {

    @SerializedName("parking_space_count")
    public int spaceCount;

    @SerializedName("remain_parking_space_count")
    public int remainSpaceCount;

}
