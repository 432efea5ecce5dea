/*
 * Parcelable creator that rebuilds ParkingLayerInfo objects from a parcel and makes typed arrays,
 * whose length is newArray's argument.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltelin.bm.ParkingLayerInfo;

public final class ParkingLayerInfoCreator implements Parcelable.Creator {


    @Override
    public Object[] newArray(int startId) {
        return new ParkingLayerInfo[startId];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new ParkingLayerInfo(in);
    }
}
