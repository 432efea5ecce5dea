package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.ParkingTimeCreator;

/**
 * One parking period of a service product (MonthCardInfo / BoughtService parkingTimes): a label
 * and its start and end times as the server writes them.
 */
public class ParkingTime implements Parcelable {

    public static final Creator<ParkingTime> CREATOR = new ParkingTimeCreator();

    @SerializedName("name")
    public String name;

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

    public ParkingTime() {}

    public String getName() {
        return name;
    }

    /**
     * The same value as getName; callers read the period's label under both names.
     */
    public String getLabel() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    public ParkingTime(Parcel in) {
        name = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }
}
