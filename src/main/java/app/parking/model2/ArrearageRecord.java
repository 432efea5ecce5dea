/*
 * Carries one arrearage record as Gson reads it, with the nested car park summary, the charge
 * types, the discounts and a local unpaid duration. The class and its static nested parking class
 * both implement Serializable. A whole record can therefore be written with Java serialization,
 * provided the discount elements are serializable too.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ArrearageRecord implements Serializable {
    @SerializedName("parking")
    public ArrearageRecordParking parking;

    @SerializedName("arrearage_record_id")
    public String arrearageRecordId;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("city")
    public String city;

    @SerializedName("exit_time")
    public double exitTime;

    @SerializedName("entrance_time")
    public double entranceTime;

    @SerializedName("fee_amount")
    public float feeAmount;

    @SerializedName("pay_amount")
    public float payAmount;

    @SerializedName("created_time")
    public double createdTime;

    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("end_time")
    public double endTime;

    @SerializedName("charge_duration")
    public double chargeDuration;

    @SerializedName("status")
    public int status;

    /**
     * 欠费径金额
     */
    @SerializedName("arrearage_amount")
    public float arrearageAmount;

    /**
     * Null when the key is absent; an empty JSON array gives a zero-length array instead.
     */
    @SerializedName("charge_types")
    public String[] chargeTypes;

    @SerializedName("allow_pay_online")
    public boolean allowPayOnline;

    @SerializedName("is_deleted")
    public boolean isDeleted;

    @SerializedName("spot_id")
    public String spotId;

    @SerializedName("payment_time")
    public double paymentTime;

    @SerializedName("remark")
    public String remark;

    // Not serialized; -1 until set
    public double unpaidDuration = -1l;

    @SerializedName("discount")
    public ArrayList<TypedValue2> discounts;

    public String getArrearageRecordId() {
        return arrearageRecordId;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Returns -1.0 until unpaidDuration is assigned, because the long literal -1l in the
     * initializer is widened to double. The class has an implicit no-argument constructor, so that
     * initializer also runs for instances Gson creates.
     */
    public double getUnpaidDuration() {
        return unpaidDuration;
    }

    public float getFeeAmount() {
        return feeAmount;
    }

    public ArrearageRecordParking getParking() {
        return parking;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }

    /**
     * Gives false when the payload omits allow_pay_online.
     */
    public boolean isAllowPayOnline() {
        return allowPayOnline;
    }

    /** Whether a platform coupon may be used when this record is paid. */
    @SerializedName("support_coupon")
    public boolean supportCoupon;

    /**
     * Uses the get prefix rather than is, unlike isAllowPayOnline; a missing support_coupon key
     * reads as false.
     */
    public boolean getSupportCoupon() {
        return supportCoupon;
    }

    /**
     * Static and Serializable, so writing an ArrearageRecord with Java serialization also writes
     * this object, and no enclosing instance is needed to create one.
     */
    public static class ArrearageRecordParking implements Serializable {

        @SerializedName("parking_name")
        public String parkingName;

        @SerializedName("parking_id")
        public String parkingId;

        @SerializedName("area_type")
        public int areaType;

        public int getAreaType(){
            return areaType;
        }

        public String getParkingName(){
            return parkingName;
        }
    }
}
