/*
 * Describes a reservation order as Gson maps it: product, car, plate color, parking lot, pricing,
 * coupon and payment fields, plus server and reservation times. paid_time, status and created_time
 * default to -1 rather than 0 when the JSON omits them. This holds because Gson runs the implicit
 * no-argument constructor, with its field initializers, before filling fields. The getters expose
 * only some of the fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class ReservationOrder {

    /**
     * Has no -1 default, so a missing key leaves 0.
     */
    @SerializedName("updated_time")
    public double updatedTime;

    @SerializedName("paid_time")
    public double paidTime = -1;

    @SerializedName("status")
    public int status = -1;

    @SerializedName("created_time")
    public double createdTime = -1;

    /**
     * Server start and end times are strings, while the reservation start and the other timestamps
     * are doubles.
     */
    @SerializedName("server_start_time")
    public String serverStartTime;

    @SerializedName("reservation_product_id")
    public String reservationProductId;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    /**
     * The coupon amount is a string and the prices below are floats, so parse and convert before
     * doing arithmetic across them.
     */
    @SerializedName("coupon_real_amount")
    public String couponRealAmount; // 优惠的金额

    @SerializedName("trade_no")
    public String tradeNo;

    @SerializedName("duration")
    public int duration;

    /**
     * Held as a float, so a value like 0.1 is stored only approximately.
     */
    @SerializedName("price")
    public float price;

    @SerializedName("after_discount_amount")
    public float afterDiscountAmount;

    @SerializedName("reservation_parking_order_id")
    public String reservationParkingOrderId;

    @SerializedName("server_end_time")
    public String serverEndTime;

    @SerializedName("order_id")
    public String orderId; // 订单id

    @SerializedName("telephone")
    public String telephone;

    @SerializedName("reservation_product_name")
    public String reservationProductName;

    @SerializedName("pay_type")
    public String payType;

    @SerializedName("reservation_start_time")
    public double reservationStartTime;

    @SerializedName("server_tele")
    public String serverTele;

    @SerializedName("product_comments")
    public String productComments;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("platform_coupon_id")
    public String platformCouponId;

    @SerializedName("parking_category")
    public int parkingCategory;

    public float getAfterDiscountAmount() {
        return afterDiscountAmount;
    }

    public int getAreaType() {
        return areaType;
    }

    public String getCarId() {
        return carId;
    }

    public String getCouponRealAmount() {
        return couponRealAmount;
    }

    public int getDuration() {
        return duration;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns -1 when the paid_time key was absent or null, keeping the field's initial value.
     */
    public double getPaidTime() {
        return paidTime;
    }

    public int getParkingCategory() {
        return parkingCategory;
    }

    public String getParkingName() {
        return parkingName;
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

    public float getPrice() {
        return price;
    }

    public double getReservationStartTime() {
        return reservationStartTime;
    }

    public String getServerTele() {
        return serverTele;
    }
}
