/*
 * Gson-mapped parking bill for one car at one parking lot: times, duration, amount, discount and
 * image, read mostly through getters. Unlike CarPlate and DeductOrder, the plate-color key here is
 * car_id_color.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 停车单
 */
public class ParkingOrder2 {

    //    停车单id
    @SerializedName("order_id")
    public String orderId;

    //    车牌颜色
    @SerializedName("car_id_color")
    public int carIdColor;

    //    车牌
    @SerializedName("car_id")
    public String carId;

    //    停车场名称
    @SerializedName("parking_name")
    public String parkingName;

    //    停车场id
    @SerializedName("parking_id")
    public String parkingId;

    //    支付时间
    @SerializedName("pay_time")
    public double payTime;

    //    开始时间
    @SerializedName("start_time")
    public double startTime;

    //    结束时间
    @SerializedName("end_time")
    public double endTime;

    //    停车时长
    @SerializedName("duration")
    public int duration;

    //    金额
    @SerializedName("amount")
    public double amount;

    //    减免详情
    @SerializedName("discount_detail")
    public DiscountDetail discountDetail;

    //    优惠金额
    @SerializedName("discount_amount")
    public int discountAmount;

    //    图片
    @SerializedName("image")
    public String image;

    //    创建时间
    @SerializedName("created_time")
    public double createdTime;

    //    修改时间
    @SerializedName("updated_time")
    public double updatedTime;

    /**
     * Mapped from pccr_id by Gson like the fields above; callers read it through getRecordId.
     */
    @SerializedName("pccr_id")
    public String pccrId;

    /**
     * The amount is a double while discountAmount is an int, and no getter exposes the discount
     * fields.
     */
    public double getAmount() {
        return amount;
    }

    public String getCarId() {
        return carId;
    }

    public int getCarIdColor() {
        return carIdColor;
    }

    /**
     * A whole-number duration as received; the server sets its unit.
     */
    public int getDuration() {
        return duration;
    }

    public double getEndTime() {
        return endTime;
    }

    /**
     * Returns the pccr_id value, not orderId.
     */
    public String getRecordId() {
        return pccrId;
    }

    public String getImage() {
        return image;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public double getPayTime() {
        return payTime;
    }

    public double getStartTime() {
        return startTime;
    }
}
