/*
 * Describes a parking record, filled by Gson or by one of two constructors. It holds a record id,
 * parking record id, lot name, city, company and area type. The two constructors differ only in
 * their last argument: one sets prepayDuration and the other allowPayOnline. parkingRecordId and
 * supportCoupon are set later through setters.
 */
package app.parking.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ParkingRecord2 implements Serializable {

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("prepay_duration")
    public int prepayDuration;

    @SerializedName("city")
    public String city;

    @SerializedName("allow_pay_online")
    public boolean allowPayOnline;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("record_id")
    public String recordId;

    @SerializedName("company_id")
    public String companyId;

    /**
     * Leaves allowPayOnline and supportCoupon false and parkingRecordId null until they are set.
     */
    public ParkingRecord2(String recordId, String name, String city,
                          String companyId, int areaType, int prepayDuration) {
        this.recordId = recordId;
        this.parkingName = name;
        this.city = city;
        this.companyId = companyId;
        this.areaType = areaType;
        this.prepayDuration = prepayDuration;
    }

    /**
     * Java picks this overload when the sixth argument is a boolean and the one above for an int.
     * prepayDuration stays 0 here.
     */
    public ParkingRecord2(String recordId, String parkingName, String city,
                          String companyId, int areaType, boolean allowPayOnline) {
        this.recordId = recordId;
        this.parkingName = parkingName;
        this.city = city;
        this.companyId = companyId;
        this.areaType = areaType;
        this.allowPayOnline = allowPayOnline;
    }

    /**
     * Still bound by Gson even though it is declared after the constructors. The setter lets
     * callers mark coupon support after construction.
     */
    @SerializedName("support_coupon")
    public boolean supportCoupon;

    public void setSupportCoupon(boolean supportCoupon) {
        this.supportCoupon = supportCoupon;
    }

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

    public void setParkingRecordId(String parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }
}
