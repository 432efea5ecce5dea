/*
 * Models a user's registered vehicle, including an optional nested CarGroup, for Gson parsing and
 * Parcelable transfer. writeToParcel and the Parcel constructor share one fixed order of eight
 * values, and that order differs from the declaration order: noSensePay goes before
 * certificationStatus. Both methods must therefore change together. The certification status and
 * type can be changed after parsing through the two setters. CarGroup is a nested Parcelable made
 * of two strings.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.CarCreator;
import app.parking.model2.CarGroupCreator;

public class Car implements Parcelable {

    /**
     * Parcel looks up this public static CREATOR field by name when it rebuilds a Car.
     */
    public static final Creator<Car> CREATOR = new CarCreator();
    @SerializedName("user_car_id")
    public String userCarId;

    @SerializedName("car_id")
    public String carId;

    @SerializedName("car_group")
    public CarGroup carGroup;

    @SerializedName("plate_color")
    public int plateColor;

    @SerializedName("certification_status")
    public boolean certificationStatus;

    @SerializedName("certification_type")
    public int certificationType;

    @SerializedName("is_no_sense_pay")
    public boolean noSensePay;

    @SerializedName("remarks")
    public String remarks;

    public Car(Parcel in) {
        userCarId = in.readString();
        carId = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads it with
        // CarGroup's class loader. A carGroup written as null comes back as null.
        carGroup = in.readParcelable(CarGroup.class.getClassLoader());
        // noSensePay is read before certificationStatus to follow the write order, not the
        // declaration order. Swapping the two reads would silently exchange the flags.
        noSensePay = in.readByte() != 0;
        certificationStatus = in.readByte() != 0;
        certificationType = in.readInt();
        plateColor = in.readInt();
        remarks = in.readString();
    }

    public CarGroup getCarGroup() {
        return carGroup;
    }

    public String getCarId() {
        return carId;
    }

    public boolean isCertificationStatus() {
        return certificationStatus;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUserCarId() {
        return userCarId;
    }

    /**
     * Returns the same field as isCertificationStatus, so the two always agree.
     */
    public boolean isCertificationPassed() {
        return certificationStatus;
    }

    public boolean isNoSensePay() {
        return noSensePay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userCarId);
        dest.writeString(carId);
        dest.writeParcelable(carGroup, flags);
        dest.writeByte((byte) (noSensePay ? 1 : 0));
        dest.writeByte((byte) (certificationStatus ? 1 : 0));
        dest.writeInt(certificationType);
        dest.writeInt(plateColor);
        dest.writeString(remarks);
    }

    /**
     * Updates the certification result in place, and writeToParcel sends the new value the next
     * time the car is parceled.
     */
    public void setCertificationStatus(boolean certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }


    /**
     * Holds the group the car belongs to, found under the car_group key. Its parcel form is
     * carGroupId followed by carGroupName.
     */
    public static class CarGroup implements Parcelable {

        public static final Creator<CarGroup> CREATOR = new CarGroupCreator();

        @SerializedName("car_group_id")
        public String carGroupId;

        @SerializedName("car_group_name")
        public String carGroupName;

        /**
         * A no-argument constructor for direct construction, for example by Gson when it builds
         * the nested object.
         */
        public CarGroup() {}

        public String getCarGroupId() {
            return carGroupId;
        }

        public String getCarGroupName() {
            return carGroupName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(carGroupId);
            dest.writeString(carGroupName);
        }

        /**
         * Reads the two strings in the same order that writeToParcel writes them.
         */
        public CarGroup(Parcel in) {
            carGroupId = in.readString();
            carGroupName = in.readString();
        }
    }
}
