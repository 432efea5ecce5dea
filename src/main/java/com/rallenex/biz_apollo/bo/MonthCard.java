/*
 * Describes one monthly-card product offered for a parking lot, parsed by Gson and passed through
 * Parcels. The six values are written and read in declaration order, from parkingId first to
 * monthNum last.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.MonthCardCreator;

public class MonthCard implements Parcelable {

    public static final Creator<MonthCard> CREATOR = new MonthCardCreator();

    @SerializedName("parking_id")
    public String parkingId;

    @SerializedName("service_product_name")
    public String serviceProductName;

    @SerializedName("service_product_id")
    public String serviceProductId;

    /**
     * carSize has no getter, so it is reachable only through the public field.
     */
    @SerializedName("car_size")
    public String carSize;

    @SerializedName("price")
    public double price;

    @SerializedName("month_num")
    public int monthNum;

    /**
     * A no-argument constructor for direct or Gson construction.
     */
    public MonthCard() {}

    public String getParkingId() {
        return parkingId;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public double getPrice() {
        return price;
    }

    public String getServiceProductId() {
        return serviceProductId;
    }

    public String getServiceProductName() {
        return serviceProductName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parkingId);
        dest.writeString(serviceProductName);
        dest.writeString(serviceProductId);
        dest.writeString(carSize);
        dest.writeDouble(price);
        dest.writeInt(monthNum);
    }

    /**
     * Reads the six values in the order writeToParcel wrote them. Changing the order in only one
     * of the two methods shifts every later read.
     */
    public MonthCard(Parcel in) {
        parkingId = in.readString();
        serviceProductName = in.readString();
        serviceProductId = in.readString();
        carSize = in.readString();
        price = in.readDouble();
        monthNum = in.readInt();
    }
}
