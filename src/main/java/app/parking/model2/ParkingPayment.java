/*
 * Describes one parking service payment. It holds the order, parking and car ids, the product
 * bought, its time span, and the amounts before and after discounts. It also holds coupon and
 * service-fee data and how and when the payment was made. Values come from JSON through the Gson
 * names, and the nested ParkingInfo carries the parking's name, category, phone and area type.
 * Only the two service-fee fields have setters, so those are the only values code can change after
 * parsing without writing to the fields directly.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ParkingPayment {

    @SerializedName("service_order_id")
    public String serviceOrderId;
    @SerializedName("parking_id")
    public String parkingId;
    @SerializedName("car_id")
    public String carId;
    /**
     * Discount type, value and amount are all strings, and their meaning is left for callers to
     * interpret.
     */
    @SerializedName("discounts_type")
    public String discountsType;
    @SerializedName("discounts")
    public String discounts;
    @SerializedName("discounts_amount")
    public String discountsAmount;
    @SerializedName("service_product_id")
    public String serviceProductId;
    @SerializedName("service_product_name")
    public String serviceProductName;
    @SerializedName("start_time")
    public double startTime;
    @SerializedName("end_time")
    public double endTime;
    @SerializedName("total_amount")
    public double totalAmount;
    @SerializedName("discounted_amount")
    public double discountedAmount;
    @SerializedName("platform_coupon_id")
    public String platformCouponId;
    @SerializedName("coupon_real_amount")
    public String couponRealAmount;
    /**
     * Both service-fee strings can be replaced through setServiceFee and setDiscountedServiceFee
     * after parsing, unlike the numeric amounts.
     */
    @SerializedName("service_fee")
    public String serviceFee;
    @SerializedName("discounted_service_fee")
    public String discountedServiceFee;
    @SerializedName("plate_color")
    public int plateColor;
    @SerializedName("pay_mode")
    public String payMode;
    @SerializedName("pay_time")
    public double payTime;
    /**
     * A string here, while ParkingOrder keeps pay status as an int.
     */
    @SerializedName("pay_status")
    public String payStatus;
    @SerializedName("created_time")
    public double createdTime;
    /**
     * Null when the response has no parking object, so getParking can return null.
     */
    @SerializedName("parking")
    public ParkingInfo parking;

    public String getCarId() {
        return carId;
    }

    public void setServiceFee(String fee) {
        serviceFee = fee;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public String getDiscountedServiceFee() {
        return discountedServiceFee;
    }

    public String getDiscounts() {
        return discounts;
    }

    public String getDiscountsAmount() {
        return discountsAmount;
    }

    public String getDiscountsType() {
        return discountsType;
    }

    public double getEndTime() {
        return endTime;
    }

    public ParkingInfo getParking() {
        return parking;
    }

    public String getPayMode() {
        return payMode;
    }

    public double getPayTime() {
        return payTime;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getPlatformCouponId() {
        return platformCouponId;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDiscountedServiceFee(String fee) {
        discountedServiceFee = fee;
    }

    public String getCouponRealAmount() {
        return couponRealAmount;
    }

    /**
     * Parking details nested in the payment; category and area type read 0 when their keys are
     * missing.
     */
    public class ParkingInfo {

        /**
         * The value form of the annotation maps the same key as the plain form used elsewhere.
         */
        @SerializedName(value = "parking_id")
        public String parkingId;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "parking_category")
        public int parkingCategory;
        @SerializedName(value = "service_telephone")
        public String serviceTelephone;
        @SerializedName("area_type")
        public int areaType;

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
