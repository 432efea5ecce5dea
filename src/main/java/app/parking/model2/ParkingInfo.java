/*
 * Describes one car park as Gson reads it: location, contact numbers, images, opening and fee
 * texts, payment options, space counts in a nested ParkingSpaceInfo, support flags, and a
 * real-time ParkDetailRt under key "rt". Unlike in the order classes, its start and end times are
 * strings. Setters exist only for the display name and the coordinates, so those are the values
 * callers change after parsing.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;
import com.rallenex.biz_apollo.bo.ParkDetailRt;

public class ParkingInfo {
    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("address")
    public String address;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("district")
    public String district;

    // Not serialized; set locally
    public String displayName;

    /**
     * A boxed Float, so a missing key leaves null rather than 0; unboxing it without a null check
     * throws a NullPointerException.
     */
    @SerializedName("high_limit")
    public Float highLimit;

    /**
     * Null when the payload has no dynamic_info object; check for null before reading the space
     * counts.
     */
    @SerializedName("dynamic_info")
    public ParkingSpaceInfo dynamicInfo;

    @SerializedName("telephone")
    public String[] telephones;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("parking_category")
    public int parkingCategory;

    @SerializedName("photo")
    public String photo;

    @SerializedName("images")
    public String[] images;

    @SerializedName("total")
    public int total;

    @SerializedName("building")
    public String building;

    @SerializedName("building_type")
    public String[] buildingType;

    /**
     * Defaults to 0.0 when absent, which is a valid coordinate, so a missing position cannot be
     * told apart from one at latitude 0 by its value alone.
     */
    @SerializedName("lat")
    public double lat;
    @SerializedName("lon")
    public double lon;

    @SerializedName("region_id")
    public String regionId;

    @SerializedName("opening_type")
    public String openingType;

    /**
     * isFree and onlinePayment are int codes that read 0 when their keys are absent; this class
     * gives them no getters.
     */
    @SerializedName("is_free")
    public int isFree;
    @SerializedName("pay_time")
    public int payTime;

    @SerializedName("pay_type")
    public String[] payTypes;

    @SerializedName("fee_text")
    public String feeText;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

    /**
     * The key is matched exactly as spelled here, so editing the string changes which JSON value
     * fills the array.
     */
    @SerializedName("car_searvice")
    public String[] carServices;

    @SerializedName("info")
    public String info;

    @SerializedName("source_from")
    public String sourceFrom;
    @SerializedName("source_id")
    public String sourceId;
    @SerializedName("short_info")
    public String shortInfo;

    @SerializedName("has_indoor")
    public boolean hasIndoor;

    @SerializedName("online_payment")
    public int onlinePayment;

    @SerializedName("static_info")
    public ProductSupportFlags staticInfo;
    @SerializedName("park_id")
    public String parkId;
    /**
     * The same type that ParkDetailRtCreator rebuilds from a Parcel; null when "rt" is missing.
     */
    @SerializedName("rt")
    public ParkDetailRt parkDetailRt;

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return city;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDistrict() {
        return district;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFeeText() {
        return feeText;
    }

    public String[] getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getOpeningType() {
        return openingType;
    }

    public ParkDetailRt getParkDetailRt() {
        return parkDetailRt;
    }

    public String getParkId() {
        return parkId;
    }

    public int getParkingCategory() {
        return parkingCategory;
    }

    public String getParkingId() {
        return parkingId;
    }

    public int getPayTime() {
        return payTime;
    }

    public String[] getPayTypes() {
        return payTypes;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvince() {
        return province;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String[] getTelephones() {
        return telephones;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * setLat and setLon each replace one coordinate; nothing keeps the pair consistent.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getAreaType() {
        return areaType;
    }
}
