/*
 * Parcelable.Creator that rebuilds Car objects from a Parcel and allocates Car arrays of the
 * requested length.
 */
package app.parking.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallenex.biz_apollo.bo.Car;

public final class CarCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int paramInt) {
        return new Car[paramInt];
    }

    @Override
    public Object createFromParcel(Parcel paramParcel) {
        return new Car(paramParcel);
    }
}
