/*
 * Holds an available count, a total count and a status string, parceled as avail, total, status.
 * It has the same fields and parcel layout as ParkDetailRt but is a separate type, and its only
 * constructor reads from a Parcel.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.ParkingLayerRtCreator;

public class ParkingLayerRt implements Parcelable {

    public static final Creator<ParkingLayerRt> CREATOR = new ParkingLayerRtCreator();
    @SerializedName("avail")
    public int avail;

    @SerializedName("total")
    public int total;

    @SerializedName("status")
    public String status;

    /**
     * Reads the two ints and then the string, in the order writeToParcel writes them.
     */
    public ParkingLayerRt(Parcel in) {
        avail = in.readInt();
        total = in.readInt();
        status = in.readString();
    }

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
}
