/*
 * Holds one parking fee order as Gson reads it, with a brief car park object nested as an inner
 * class. Amounts are doubles here, unlike the float amounts in ArrearageOrder. Several values that
 * look numeric (updated time, relief duration, coupon real amount) are strings. Getters cover only
 * part of the fields; the rest are read through the public fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParkingFeeOrder {

    @SerializedName("fee_id")
    public String feeId;

    @SerializedName("entrance_time")
    public double entranceTime;

    @SerializedName("parking")
    public ParkingBrief parking;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("parking_record_id")
    public String parkingRecordId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("car_type")
    public String carType;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("end_time")
    public double endTime;

    @SerializedName("valid_duration")
    public int validDuration;

    @SerializedName("charge_duration")
    public int chargeDuration;

    @SerializedName("pay_amount")
    public double payAmount;

    @SerializedName("pay_type")
    public String payType;

    @SerializedName("pay_time")
    public double payTime;

    @SerializedName("operator")
    public String operator;

    @SerializedName("remark")
    public String remark;

    @SerializedName("fee_amount")
    public double feeAmount;

    /**
     * discountedFeeAmount, realPayAmount and totalAmount have no getters; read them through the
     * public fields.
     */
    @SerializedName("discounted_fee_amount")
    public double discountedFeeAmount;

    @SerializedName("real_pay_amount")
    public double realPayAmount;

    @SerializedName("total_amount")
    public double totalAmount;

    @SerializedName("fee_type")
    public String feeType;

    @SerializedName("charge_type")
    public int chargeType;

    /**
     * Gson fills a String field from either a JSON string or a JSON number, storing the number's
     * text; parse it before doing arithmetic.
     */
    @SerializedName("relief_duration")
    public String reliefDuration;

    @SerializedName("status")
    public int status;

    @SerializedName("created_time")
    public double createdTime;

    /**
     * A String, while createdTime is a double, so the two times cannot be compared without first
     * parsing this one.
     */
    @SerializedName("updated_time")
    public String updatedTime;

    //优惠券id
    @SerializedName("platform_coupon_id")
    public String platformCouponId;

    @SerializedName("coupon_zero")
    public boolean couponZero;

    @SerializedName("coupon_real_amount")
    public String couponRealAmount;

    /**
     * Null when the key is absent; getDiscounts returns the list itself, not a copy.
     */
    @SerializedName("discount")
    public ArrayList<TypedValue2> discounts;

    public String getCarId() {
        return carId;
    }

    public String getCouponRealAmount() {
        return couponRealAmount;
    }

    public ArrayList<TypedValue2> getDiscounts() {
        return discounts;
    }

    public double getEndTime() {
        return endTime;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public String getFeeId() {
        return feeId;
    }

    public ParkingBrief getParking() {
        return parking;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getPlatformCouponId() {
        return platformCouponId;
    }

    public double getStartTime() {
        return startTime;
    }

    public boolean isCouponZero() {
        return couponZero;
    }


    /**
     * Reads the car park name from key "name", while ArrearageOrder.ArrearageOrderParking reads
     * "parking_name", so the two classes do not fill the same fields from the same JSON. It is a
     * non-static inner class, so creating one with new in Java code needs an enclosing
     * ParkingFeeOrder.
     */
    public class ParkingBrief {
        @SerializedName("parking_id")
        public String parkingId;

        @SerializedName("name")
        public String name;

        @SerializedName("service_telephone")
        public String serviceTelephone;

        @SerializedName("area_type")
        public int areaType;

        @SerializedName("parking_category")
        public int parkingCategory;

        public int getAreaType() {
            return areaType;
        }

        public String getName() {
            return name;
        }

        public int getParkingCategory() {
            return parkingCategory;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }
    }

}
