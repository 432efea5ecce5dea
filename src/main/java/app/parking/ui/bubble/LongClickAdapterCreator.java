/*
 * Parcelable creator that rebuilds a LongClickAdapter from a Parcel and makes arrays typed as
 * LongClickAdapter.
 */
package app.parking.ui.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltelin.ui.adapter.bubble.LongClickAdapter;

public final class LongClickAdapterCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new LongClickAdapter(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new LongClickAdapter[size];
    }
}
