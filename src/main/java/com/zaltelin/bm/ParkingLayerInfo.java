/*
 * Holds one parking lot's data. Gson fills it from JSON through the @SerializedName keys, and it
 * moves between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same twelve fields in the same order, and CREATOR hands unparcelling to
 * ParkingLayerInfoCreator.
 */
package com.zaltelin.bm;

import android.os.Parcel;
import android.os.Parcelable;

import app.route.ParkingLayerInfoCreator;

import com.google.gson.annotations.SerializedName;

import com.rallenex.biz_apollo.bo.ParkingLayerRt;

//车场信息
public class ParkingLayerInfo implements Parcelable {
    @SerializedName("parking_id")
    public String parkingId;
    @SerializedName("parking_name")
    public String parkingName;
    @SerializedName("address")
    public String address;
    /**
     * Gson leaves lat and lon at 0.0 when their keys are absent, and the int fields at 0.
     */
    @SerializedName("lat")
    public double lat;

    @SerializedName("lon")
    public double lon;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("parking_category")
    public int parkingCategory;

    @SerializedName("opening_type")
    public String openingType;

    @SerializedName("pay_type")
    public String[] payTypes;

    @SerializedName("online_payment")
    public int onlinePayment;

    @SerializedName("rt")
    public ParkingLayerRt rt;

    public double sortValue;

    public String getParkingId() {
        return parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getAreaType() {
        return areaType;
    }

    public int getParkingCategory() {
        return parkingCategory;
    }

    public String getOpeningType() {
        return openingType;
    }

    public ParkingLayerRt getRt() {
        return rt;
    }

    /**
     * Reads must follow the exact order of writeToParcel.
     */
    public ParkingLayerInfo(Parcel in) {
        parkingId = in.readString();
        parkingName = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        areaType = in.readInt();
        parkingCategory = in.readInt();
        openingType = in.readString();
        // Pairs with writeStringArray; a null array is written as length -1 and comes back as
        // null.
        payTypes = in.createStringArray();
        onlinePayment = in.readInt();
        // rt must be Parcelable; its own class loader is passed so its class can be found when
        // unparcelling.
        rt = in.readParcelable(ParkingLayerRt.class.getClassLoader());
        sortValue = in.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parkingId);
        dest.writeString(parkingName);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(areaType);
        dest.writeInt(parkingCategory);
        dest.writeString(openingType);
        dest.writeStringArray(payTypes);
        dest.writeInt(onlinePayment);
        dest.writeParcelable(rt, flags);
        dest.writeDouble(sortValue);
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<ParkingLayerInfo> CREATOR = new ParkingLayerInfoCreator();
}
