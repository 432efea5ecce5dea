/*
 * Rebuilds ParkingPayCard objects from a Parcel by passing the parcel to that class's Parcel
 * constructor, and creates typed arrays for reading arrays from a Parcel.
 */
package app.parking.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallenex.biz_apollo.bo.ParkingPayCard;

public final class ParkingPayCardCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new ParkingPayCard(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParkingPayCard[size];
    }
}
