/*
 * Parcelable.Creator for the nested Car.CarGroup type: it reads a group back from a Parcel and
 * allocates group arrays.
 */
package app.parking.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallenex.biz_apollo.bo.Car;

public final class CarGroupCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int paramInt) {
        return new Car.CarGroup[paramInt];
    }

    @Override
    public Object createFromParcel(Parcel paramParcel) {
        return new Car.CarGroup(paramParcel);
    }
}
