/*
 * Parcelable creator that rebuilds a ParkLayerClickAdapter from a Parcel and makes arrays typed as
 * ParkLayerClickAdapter.
 */
package app.parking.ui.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltelin.ui.adapter.bubble.ParkLayerClickAdapter;

public final class ParkLayerClickAdapterCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new ParkLayerClickAdapter(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParkLayerClickAdapter[size];
    }
}
