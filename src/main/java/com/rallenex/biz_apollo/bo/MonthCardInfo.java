/*
 * Carries the full description of a purchasable service product: its pricing, durations and their
 * units, stop-time limits, allowed parking time windows, enable and disable times, and status
 * code. Gson fills these from the snake_case keys. writeToParcel and the Parcel constructor move
 * twenty-two values in one fixed order that follows the field declarations, with the ParkingTime
 * list in the middle as a typed list. Getters cover most fields. carSize, monthNum, serviceFee,
 * originalServiceFee, enableTime and disableTime are reachable only through their public fields.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.MonthCardInfoCreator;

import java.util.List;

public class MonthCardInfo implements Parcelable {

    /**
     * Parcel finds this CREATOR field by name when it rebuilds a MonthCardInfo.
     */
    public static final Creator<MonthCardInfo> CREATOR = new MonthCardInfoCreator();

    @SerializedName("service_product_name")
    public String serviceProductName;

    @SerializedName("service_product_id")
    public String serviceProductId;

    @SerializedName("car_size")
    public String carSize;

    /**
     * feeAmount is a double, while serviceFee and originalServiceFee further down are ints. They
     * are three separate JSON keys, and nothing here converts between them.
     */
    @SerializedName("fee_amount")
    public double feeAmount;

    @SerializedName("month_num")
    public int monthNum;

    @SerializedName("service_product_description")
    public String serviceProductDescription;

    @SerializedName("service_product_instructions")
    public String serviceProductInstructions;

    //服务时长
    @SerializedName("service_durations")
    public int serviceDurations;

    //服务时长单位
    @SerializedName("service_durations_unit")
    public String serviceDurationsUnit;

    //折扣时长
    @SerializedName("service_discount_durations")
    public int serviceDiscountDurations;

    //折扣时长单位
    @SerializedName("service_discount_durations_unit")
    public String serviceDiscountDurationsUnit;

    //单次停车时长
    @SerializedName("single_stop_time")
    public String singleStopTime;

    //计划停车时长
    @SerializedName("total_stop_time")
    public String totalStopTime;

    //停车时间段
    @SerializedName("parking_time")
    public List<ParkingTime> parkingTimes;

    //服务限制规则
    @SerializedName("duration_limit")
    public String durationLimit;

    //当前价格
    @SerializedName("service_fee")
    public int serviceFee;

    //原价
    @SerializedName("original_service_fee")
    public int originalServiceFee;

    //最大提前购买天数
    @SerializedName("advance_buy_day")
    public int advanceBuyDay;

    //收费模式
    @SerializedName("service_mode")
    public String serviceMode;

    /**
     * Stored as a float, which holds only about seven significant decimal digits. The parcel uses
     * the same width through writeFloat and readFloat.
     */
    @SerializedName("enable_time")
    public float enableTime;

    @SerializedName("disable_time")
    public float disableTime;

    //产品状态
    @SerializedName("status_code")
    public int statusCode;

    /**
     * A no-argument constructor for direct or Gson construction.
     */
    public MonthCardInfo() {}

    public int getAdvanceBuyDay() {
        return advanceBuyDay;
    }

    public String getDurationLimit() {
        return durationLimit;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public List<ParkingTime> getParkingTimes() {
        return parkingTimes;
    }

    public int getServiceDiscountDurations() {
        return serviceDiscountDurations;
    }

    public String getServiceDiscountDurationsUnit() {
        return serviceDiscountDurationsUnit;
    }

    public int getServiceDurations() {
        return serviceDurations;
    }

    /**
     * Returns the unit as a String, whereas BoughtService.getDurationUnit returns an int, so the
     * two cannot be assigned to each other without conversion.
     */
    public String getServiceDurationsUnit() {
        return serviceDurationsUnit;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getServiceProductDescription() {
        return serviceProductDescription;
    }

    public String getServiceProductId() {
        return serviceProductId;
    }

    public String getServiceProductInstructions() {
        return serviceProductInstructions;
    }

    public String getServiceProductName() {
        return serviceProductName;
    }

    public String getSingleStopTime() {
        return singleStopTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTotalStopTime() {
        return totalStopTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceProductName);
        dest.writeString(serviceProductId);
        dest.writeString(carSize);
        dest.writeDouble(feeAmount);
        dest.writeInt(monthNum);
        dest.writeString(serviceProductDescription);
        dest.writeString(serviceProductInstructions);
        dest.writeInt(serviceDurations);
        dest.writeString(serviceDurationsUnit);
        dest.writeInt(serviceDiscountDurations);
        dest.writeString(serviceDiscountDurationsUnit);
        dest.writeString(singleStopTime);
        dest.writeString(totalStopTime);
        // writeTypedList records the list size, or a null marker, and then each element.
        // createTypedArrayList reads it back at the same position using ParkingTime.CREATOR.
        dest.writeTypedList(parkingTimes);
        dest.writeString(durationLimit);
        dest.writeInt(serviceFee);
        dest.writeInt(originalServiceFee);
        dest.writeInt(advanceBuyDay);
        dest.writeString(serviceMode);
        dest.writeFloat(enableTime);
        dest.writeFloat(disableTime);
        dest.writeInt(statusCode);
    }

    /**
     * Reads the twenty-two values in exactly the order writeToParcel writes them. Inserting a
     * field in only one of the two methods would shift every read after it.
     */
    public MonthCardInfo(Parcel in) {
        serviceProductName = in.readString();
        serviceProductId = in.readString();
        carSize = in.readString();
        feeAmount = in.readDouble();
        monthNum = in.readInt();
        serviceProductDescription = in.readString();
        serviceProductInstructions = in.readString();
        serviceDurations = in.readInt();
        serviceDurationsUnit = in.readString();
        serviceDiscountDurations = in.readInt();
        serviceDiscountDurationsUnit = in.readString();
        singleStopTime = in.readString();
        totalStopTime = in.readString();
        parkingTimes = in.createTypedArrayList(ParkingTime.CREATOR);
        durationLimit = in.readString();
        serviceFee = in.readInt();
        originalServiceFee = in.readInt();
        advanceBuyDay = in.readInt();
        serviceMode = in.readString();
        enableTime = in.readFloat();
        disableTime = in.readFloat();
        statusCode = in.readInt();
    }
}
