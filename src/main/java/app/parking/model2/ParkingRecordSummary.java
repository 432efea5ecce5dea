/*
 * Gson-mapped summary of a parking record. It uses the same keys as ParkingRecord2 except
 * prepay_duration and support_coupon, and it has getters but no constructors or setters.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ParkingRecordSummary {

    /**
     * record_id and parking_record_id are two separate keys with separate fields.
     */
    @SerializedName("record_id")
    public String recordId;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("city")
    public String city;

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("allow_pay_online")
    public boolean allowPayOnline;

    public int getAreaType() {
        return areaType;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * Unlike ParkingRecord2, this type exposes allowPayOnline through a getter.
     */
    public boolean isAllowPayOnline() {
        return allowPayOnline;
    }
}
