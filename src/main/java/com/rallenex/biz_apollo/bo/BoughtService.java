/*
 * Holds one purchased service record, filled by Gson from the @SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes nineteen values in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. That order is the
 * parcel format, and it is not the field declaration order: buyingWay is declared in the middle
 * but travels last. Adding or moving a field therefore means editing both methods in step. The
 * getters return the public fields unchanged, and isZalteLin derives a flag from buyingWay.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.BoughtServiceCreator;

import java.util.List;

public class BoughtService implements Parcelable {

    /**
     * Android's Parcel finds this static field by its name when it rebuilds a BoughtService, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<BoughtService> CREATOR = new BoughtServiceCreator();

    @SerializedName("remote_service_record_id")
    public String remoteServiceRecordId;

    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("end_time")
    public double endTime;

    @SerializedName("service_product_id")
    public String serviceProductId;

    @SerializedName("product_name")
    public String productName;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("company_id")
    public String companyId;

    /**
     * The JSON key is the singular parking_time, yet Gson fills a list here from a JSON array of
     * ParkingTime objects.
     */
    @SerializedName("parking_time")
    public List<ParkingTime> parkingTimes;

    @SerializedName("deadline")
    public int deadline;

    @SerializedName("price")
    public float price;

    //服务时长
    @SerializedName("duration")
    public int duration;

    //服务时长单位
    @SerializedName("duration_unit")
    public int durationUnit;

    @SerializedName("description")
    public String description;

    @SerializedName("instructions")
    public String instructions;

    /**
     * In this class only isZalteLin reads this value, and it is the last value in the parcel even
     * though it is declared mid-class.
     */
    @SerializedName("buying_way")
    public String buyingWay;

    @SerializedName("has_authorization")
    public boolean hasAuthorization;

    @SerializedName("certification_status")
    public boolean certificationStatus;

    public BoughtService(Parcel in) {
        remoteServiceRecordId = in.readString();
        parkingId = in.readString();
        startTime = in.readDouble();
        endTime = in.readDouble();
        serviceProductId = in.readString();
        productName = in.readString();
        carId = in.readString();
        plateColor = in.readInt();
        companyId = in.readString();
        // createTypedArrayList pairs with writeTypedList. A list written as null reads back as
        // null, and each element is rebuilt through ParkingTime.CREATOR.
        parkingTimes = in.createTypedArrayList(ParkingTime.CREATOR);
        deadline = in.readInt();
        price = in.readFloat();
        duration = in.readInt();
        durationUnit = in.readInt();
        description = in.readString();
        instructions = in.readString();
        // Each boolean travels as one byte. True is written as 1, and any non-zero byte reads back
        // as true, so 1 gives true and 0 gives false.
        hasAuthorization = in.readByte() != 0;
        certificationStatus = in.readByte() != 0;
        // buyingWay is read after both boolean bytes because writeToParcel writes it last. Reading
        // it any earlier would shift every later value.
        buyingWay = in.readString();
    }

    public String getCarId() {
        return carId;
    }

    public int getDeadline() {
        return deadline;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationUnit() {
        return durationUnit;
    }

    public double getEndTime() {
        return endTime;
    }

    public String getInstructions() {
        return instructions;
    }

    public List<ParkingTime> getParkingTimes() {
        return parkingTimes;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public float getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemoteServiceRecordId() {
        return remoteServiceRecordId;
    }

    public double getStartTime() {
        return startTime;
    }

    public boolean isHasAuthorization() {
        return hasAuthorization;
    }

    public boolean isCertificationStatus() {
        return certificationStatus;
    }

    /**
     * True only when buyingWay is non-null and ends with the suffix. For example, "app_mx_parking"
     * gives true, "mx_parking_x" gives false, and a null buyingWay gives false without throwing.
     */
    public boolean isZalteLin() {
        return buyingWay != null && buyingWay.endsWith("mx_parking");
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor one for one.
        dest.writeString(remoteServiceRecordId);
        dest.writeString(parkingId);
        dest.writeDouble(startTime);
        dest.writeDouble(endTime);
        dest.writeString(serviceProductId);
        dest.writeString(productName);
        dest.writeString(carId);
        dest.writeInt(plateColor);
        dest.writeString(companyId);
        dest.writeTypedList(parkingTimes);
        dest.writeInt(deadline);
        dest.writeFloat(price);
        dest.writeInt(duration);
        dest.writeInt(durationUnit);
        dest.writeString(description);
        dest.writeString(instructions);
        // These two bytes mirror the byte reads in the constructor, so keep them in this order.
        dest.writeByte((byte) (hasAuthorization ? 1 : 0));
        dest.writeByte((byte) (certificationStatus ? 1 : 0));
        dest.writeString(buyingWay);
    }

}
