/*
 * Holds one arrearage payment order as Gson reads it, with the car park it belongs to nested in an
 * inner class. Amounts are floats and times are doubles. A missing numeric key leaves 0, and a
 * missing object, string or list leaves null. getPlateNumber, getParkingRecord and getFeeDetails
 * return the same references as getCarId, getParking and getDiscounts.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArrearageOrder {
    @SerializedName("parking")
    public ArrearageOrderParking parking;

    /**
     * 欠费记录id
    */
    @SerializedName("arrarage_record_id")
    public String arrearageRecordId;

    /**
     * 欠费订单id
    */
    @SerializedName("arrearage_order_id")
    public String arrearageOrderId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("exit_time")
    public double exitTime;

    @SerializedName("entrance_time")
    public double entranceTime;

    /**
     * float keeps about seven significant digits, so a value such as 123456.78 is held as
     * 123456.78125; round before display or comparison.
     */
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

    @SerializedName("arrearage_amount")
    public float arrearageAmount;

    @SerializedName("real_pay_amount")
    public float realPayAmount;

    @SerializedName("status")
    public int status;

    @SerializedName("pay_time")
    public double payTime;

    @SerializedName("pay_type")
    public String payType;


    //discounted_arrearage_amount
    @SerializedName("discounted_arrearage_amount")
    public float discountedArrearageAmount;

    //优惠券id
    @SerializedName("platform_coupon_id")
    public String platformCouponId;

    @SerializedName("discount")
    public ArrayList<TypedValue2> discounts;

    /**
     * Kept as text, and Gson stores the text of a JSON number here too, so parse it before doing
     * arithmetic; a missing key gives null.
     */
    @SerializedName("coupon_real_amount")
    public String couponRealAmount;


    public String getArrearageOrderId() {
        return arrearageOrderId;
    }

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

    public double getEntranceTime() {
        return entranceTime;
    }

    public float getFeeAmount() {
        return feeAmount;
    }

    public ArrearageOrderParking getParking() {
        return parking;
    }

    public float getPayAmount() {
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

    /** The order's car: its plate. */
    public String getPlateNumber() {
        return carId;
    }

    /** Where the car was parked. */
    public ArrearageOrderParking getParkingRecord() {
        return parking;
    }

    /** The discounts that the fee had. */
    public ArrayList<TypedValue2> getFeeDetails() {
        // Returns the same list object as getDiscounts, so a change made through either one is
        // seen by both.
        return discounts;
    }

    /**
     * A non-static inner class, so creating one with new in Java code needs an enclosing
     * ArrearageOrder. It reads the car park name from key parking_name, while
     * ParkingFeeOrder.ParkingBrief reads name.
     */
    public class ArrearageOrderParking {
        @SerializedName("parking_id")
        public String parkingId;

        @SerializedName("parking_name")
        public String parkingName;

        @SerializedName("service_telephone")
        public String serviceTelephone;

        @SerializedName("area_type")
        public int areaType;

        @SerializedName("parking_category")
        public int parkingCategory;

        public int getAreaType() {
            return areaType;
        }

        public int getParkingCategory() {
            return parkingCategory;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }

        /**
         * Gives the same value as getServiceTelephone; both read serviceTelephone.
         */
        public String getPhone() {
            return serviceTelephone;
        }
    }

}
