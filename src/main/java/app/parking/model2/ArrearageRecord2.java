/*
 * Carries one arrearage entry as Gson maps it from JSON. The amount, limit, record ids, parking
 * record id and city are all kept as strings.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ArrearageRecord2 {

    /**
     * The amount is a string, not a number, so callers must parse it before doing arithmetic. Gson
     * leaves it null when the key is absent.
     */
    @SerializedName("parking_amount")
    public String parkingAmount;

    @SerializedName("parking_limit")
    public String parkingLimit;

    /**
     * All the arrearage record ids sit in one string, not an array, and nothing here splits them
     * apart.
     */
    @SerializedName("arrearage_record_ids")
    public String arrearageRecordIds;

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("city")
    public String city;

    public String getArrearageRecordIds() {
        return arrearageRecordIds;
    }

    public String getCity() {
        return city;
    }

    public String getParkingAmount() {
        return parkingAmount;
    }

    public String getParkingLimit() {
        return parkingLimit;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }

    /**
     * These setters let code build or change a record outside JSON parsing.
     */
    public void setArrearageRecordIds(String arrearageRecordIds) {
        this.arrearageRecordIds = arrearageRecordIds;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setParkingAmount(String parkingAmount) {
        this.parkingAmount = parkingAmount;
    }

    public void setParkingLimit(String parkingLimit) {
        this.parkingLimit = parkingLimit;
    }

    public void setParkingRecordId(String parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }
}
