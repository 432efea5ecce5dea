/*
 * Parcelable creator that rebuilds a POIClickAdapter from a Parcel and makes arrays typed as
 * POIClickAdapter.
 */
package app.parking.ui.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltelin.ui.adapter.bubble.POIClickAdapter;

public final class POIClickAdapterCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new POIClickAdapter(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new POIClickAdapter[size];
    }
}
