/*
 * Rebuilds BoughtService objects from an Android Parcel and allocates typed arrays of the
 * requested size, as Parcelable.Creator requires.
 */
package app.parking.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallenex.biz_apollo.bo.BoughtService;

public final class BoughtServiceCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int paramInt) {
        return new BoughtService[paramInt];
    }

    @Override
    public Object createFromParcel(Parcel paramParcel) {
        return new BoughtService(paramParcel);
    }
}
