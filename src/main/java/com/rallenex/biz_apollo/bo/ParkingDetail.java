/*
 * Models one parking lot's details: its identity, address parts, coordinates, fee and opening
 * information, a nested ParkDetailRt under rt, and a list of MonthCard products, as Gson parses
 * them from the keyed JSON. writeToParcel sends thirty-one values in declaration order, and the
 * Parcel constructor reads them back in the same order. The nested object is loaded with
 * ParkDetailRt's class loader, and the card list is rebuilt with MonthCard.CREATOR. The card list
 * can also be replaced later through setMonthCardList, and whatever list is set then is what gets
 * parceled.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.ParkingDetailCreator;

import java.util.List;

public class ParkingDetail implements Parcelable {

    public static final Creator<ParkingDetail> CREATOR = new ParkingDetailCreator();

    /**
     * parking_id and park_id are separate keys that fill separate fields. Both are parceled, with
     * parkingId first.
     */
    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("park_id")
    public String parkId;

    @SerializedName("parking_name")
    public String parkingName;

    @SerializedName("address")
    public String address;

    @SerializedName("telephone")
    public String telephone;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("district")
    public String district;

    @SerializedName("region_id")
    public String regionId;

    @SerializedName("short_info")
    public String shortInfo;

    /**
     * A boxed Float lets an absent or null high_limit stay null instead of becoming 0. This is why
     * the value is parceled with writeValue rather than writeFloat.
     */
    @SerializedName("high_limit")
    public Float highLimit;

    @SerializedName("area_type")
    public int areaType;

    @SerializedName("parking_category")
    public int parkingCategory;

    @SerializedName("photo")
    public String photo;

    /**
     * This array and payTypes are parceled with writeStringArray and rebuilt with
     * createStringArray, which keeps a null array as null.
     */
    @SerializedName("images")
    public String[] images;

    @SerializedName("total")
    public int total;

    //营业类型
    @SerializedName("opening_type")
    public String openingType;

    @SerializedName("is_free")
    public int isFree;

    @SerializedName("pay_type")
    public String[] payTypes;

    @SerializedName("fee_text")
    public String feeText;

    @SerializedName("info")
    public String info;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

    /**
     * Longitude and latitude are stored as strings, not numbers, so any arithmetic on them
     * requires parsing them first.
     */
    @SerializedName("lon")
    public String lon;

    @SerializedName("lat")
    public String lat;

    @SerializedName("online_payment")
    public int onlinePayment;

    @SerializedName("distance")
    public double distance;

    @SerializedName("rt")
    public ParkDetailRt rt;

    @SerializedName("company_name")
    public String companyName;

    /**
     * This key is camelCase, unlike the snake_case keys around it, and the annotation must match
     * the payload's spelling exactly.
     */
    @SerializedName("monthCardList")
    public List<MonthCard> monthCardList;

    @SerializedName("pay_time")
    public int payTime;

    public ParkingDetail() {}

    /**
     * Stores the given reference as is, without copying it, so later changes to that list are
     * visible here.
     */
    public void setMonthCardList(List<MonthCard> monthCardList) {
        this.monthCardList = monthCardList;
    }

    public int getAreaType() {
        return areaType;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public String getParkId() {
        return parkId;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public List<MonthCard> getMonthCardList() {
        return monthCardList;
    }

    public String getOpeningType() {
        return openingType;
    }

    public ParkDetailRt getRt() {
        return rt;
    }

    public String getParkingName() {
        return parkingName;
    }

    public int getParkingCategory() {
        return parkingCategory;
    }

    public String getParkingId() {
        return parkingId;
    }

    public int getPayTime() {
        return payTime;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parkingId);
        dest.writeString(parkId);
        dest.writeString(parkingName);
        dest.writeString(address);
        dest.writeString(telephone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(regionId);
        dest.writeString(shortInfo);
        // writeValue tags the value with its type. A null highLimit is therefore written as a null
        // marker and read back as null by readValue.
        dest.writeValue(highLimit);
        dest.writeInt(areaType);
        dest.writeInt(parkingCategory);
        dest.writeString(photo);
        dest.writeStringArray(images);
        dest.writeInt(total);
        dest.writeString(openingType);
        dest.writeInt(isFree);
        dest.writeStringArray(payTypes);
        dest.writeString(feeText);
        dest.writeString(info);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeInt(onlinePayment);
        dest.writeDouble(distance);
        // writeParcelable stores the class name before the data. An rt written as null comes back
        // as null.
        dest.writeParcelable(rt, flags);
        dest.writeString(companyName);
        dest.writeTypedList(monthCardList);
        dest.writeInt(payTime);
    }

    public ParkingDetail(Parcel in) {
        parkingId = in.readString();
        parkId = in.readString();
        parkingName = in.readString();
        address = in.readString();
        telephone = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        regionId = in.readString();
        shortInfo = in.readString();
        // The cast is needed because readValue returns Object, and it holds because writeValue
        // wrote either a Float or null.
        highLimit = (Float) in.readValue(Float.class.getClassLoader());
        areaType = in.readInt();
        parkingCategory = in.readInt();
        photo = in.readString();
        images = in.createStringArray();
        total = in.readInt();
        openingType = in.readString();
        isFree = in.readInt();
        payTypes = in.createStringArray();
        feeText = in.readString();
        info = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        lon = in.readString();
        lat = in.readString();
        onlinePayment = in.readInt();
        distance = in.readDouble();
        rt = in.readParcelable(ParkDetailRt.class.getClassLoader());
        companyName = in.readString();
        // Rebuilds each card through MonthCard.CREATOR, and a list written as null reads back as
        // null.
        monthCardList = in.createTypedArrayList(MonthCard.CREATOR);
        payTime = in.readInt();
    }

    public String getAddress() {
        return address;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
