/*
 * Holds the available count, the total count and a status string that ParkingDetail receives under
 * its rt key. They are parceled as avail, total, status, in that order.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.ParkDetailRtCreator;

public class ParkDetailRt implements Parcelable {

    public static final Creator<ParkDetailRt> CREATOR = new ParkDetailRtCreator();
    @SerializedName("avail")
    public int avail;

    @SerializedName("total")
    public int total;

    @SerializedName("status")
    public String status;

    /**
     * A public no-argument constructor for direct or Gson construction. The Parcel constructor
     * below is the reader that matches writeToParcel.
     */
    public ParkDetailRt() {}

    public int getAvail() {
        return avail;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(avail);
        dest.writeInt(total);
        dest.writeString(status);
    }

    public ParkDetailRt(Parcel in) {
        avail = in.readInt();
        total = in.readInt();
        status = in.readString();
    }
}
