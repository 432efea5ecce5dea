/*
 * Represents one parking payment order as returned in JSON. It holds the ids, user and car,
 * amounts before and after discounts, coupon, payment state and time, company and city. A nested
 * Company holds phone numbers. Amounts are doubles except the coupon amount, which is a string,
 * and the getters cover only some of the fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ParkingOrder {

    @SerializedName("order_id")
    public String orderId;
    @SerializedName("third_order_id")
    public String thirdOrderId;
    @SerializedName("client_id")
    public String clientId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("telephone")
    public String telephone;
    @SerializedName("car_id")
    public String carId;
    @SerializedName("plate_color")
    public int plateColor;
    @SerializedName("amount")
    public double amount;
    /**
     * Amount, present amount and discounted amount are separate values; this class does not derive
     * one from another.
     */
    @SerializedName("present_amount")
    public double presentAmount;
    @SerializedName("discounted_amount")
    public double discountedAmount;
    @SerializedName("platform_coupon_id")
    public String platformCouponId;
    @SerializedName("coupon_real_amount")
    public String couponRealAmount;
    /**
     * Pay status is an int here, while ParkingPayment keeps its pay status as a string.
     */
    @SerializedName("pay_status")
    public int payStatus;

    @SerializedName("pay_type")
    public String payType;

    @SerializedName("pay_time")
    public double payTime;

    @SerializedName("trade_no")
    public String tradeNo;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("remark")
    public String remark;
    @SerializedName("city")
    public String city;

    @SerializedName("created_time")
    public double createdTime;
    @SerializedName("updated_time")
    public double updatedTime;
    /**
     * Null when the JSON has no company object, so getCompany can return null.
     */
    @SerializedName("company")
    public Company company;

    public double getAmount() {
        return amount;
    }

    public String getCarId() {
        return carId;
    }

    public String getCity() {
        return city;
    }

    public Company getCompany() {
        return company;
    }

    public String getCouponRealAmount() {
        return couponRealAmount;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public String getOrderId() {
        return orderId;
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

    public double getPresentAmount() {
        return presentAmount;
    }

    /**
     * Only the service telephone has a getter; the other telephone is reachable only as a public
     * field.
     */
    public class Company {


        @SerializedName("telephone")
        public String telephone;
        @SerializedName("service_telephone")
        public String serviceTelephone;

        public String getServiceTelephone() {
            return serviceTelephone;
        }
    }
}
