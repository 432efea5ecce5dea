/*
 * Gson-mapped statistics for one car and plate color. It holds the counts from inside_number and
 * outside_number plus ids, city, year and timestamps. Only the two counts have getters.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ParkingRecordStats {

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("inside_number")
    public int insideNumber;

    @SerializedName("outside_number")
    public int outsideNumber;

    @SerializedName("parking_record_statistics_id")
    public String parkingRecordStatisticsId;

    @SerializedName("ht_code")
    public String htCode;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("city")
    public String city;

    /**
     * The year is kept as a string, so compare it as text or parse it first.
     */
    @SerializedName("year")
    public String year;


    public int getInsideNumber() {
        return insideNumber;
    }

    public int getOutsideNumber() {
        return outsideNumber;
    }
}
