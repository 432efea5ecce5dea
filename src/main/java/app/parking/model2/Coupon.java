/*
 * Gson-mapped coupon offer. Amount limit, amount, discount and time are kept as strings as
 * received, start and end times as doubles, along with the scope fields for cities, service,
 * parking lots and issuing company. isUsableType is the only logic added to the raw fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    /**
     * Kept as text, so callers must parse it before doing arithmetic.
     */
    @SerializedName("amount_limit")
    public String amountLimit;

    @SerializedName("coupon_amount")
    public String couponAmount;

    @SerializedName("coupon_discount")
    public String couponDiscount;

    @SerializedName("coupon_time")
    public String couponTime;

    @SerializedName("coupon_type")
    public int couponType;

    @SerializedName("description")
    public String description;

    /**
     * A numeric time as received; the server sets its unit.
     */
    @SerializedName("end_time")
    public double endTime;

    /**
     * A missing key leaves this false.
     */
    @SerializedName("parking_is_check_all")
    public boolean parkingIsCheckAll;

    @SerializedName("car_line_is_check_all")
    public boolean carLineIsCheckAll;

    @SerializedName("issued_company_code")
    public String issuedCompanyCode;

    /**
     * An array of city values, whereas parking_ids below is a single string.
     */
    @SerializedName("enabled_city")
    public String[] enabledCity;

    @SerializedName("enabled_service")
    public String enabledService;

    @SerializedName("parking_ids")
    public String parkingIds;

    @SerializedName("parking_limit")
    public int parkingLimit;

    @SerializedName("coupon_id")
    public String couponId;

    @SerializedName("platform_coupon_id")
    public String platformCouponId;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("status")
    public int status;

    @SerializedName("coupon_name")
    public String couponName;

    public String getAmountLimit() {
        return amountLimit;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getDescription() {
        return description;
    }

    public String getEnabledService() {
        return enabledService;
    }

    public String[] getEnabledCity() {
        return enabledCity;
    }

    public double getEndTime() {
        return endTime;
    }

    public String getIssuedCompanyCode() {
        return issuedCompanyCode;
    }

    public String getParkingIds() {
        return parkingIds;
    }

    public int getParkingLimit() {
        return parkingLimit;
    }

    public String getPlatformCouponId() {
        return platformCouponId;
    }

    public double getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only for coupon_type 1 or 2; for example, 3, or 0 when the key is missing, gives false.
     */
    public boolean isUsableType() {
        return couponType == 1 || couponType == 2;
    }
}
