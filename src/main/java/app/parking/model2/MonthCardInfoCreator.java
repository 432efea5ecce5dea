/*
 * Android Parcelable creator for MonthCardInfo: each parcel is passed to MonthCardInfo's Parcel
 * constructor, and newArray returns an array of null slots of the given length.
 */
package app.parking.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallenex.biz_apollo.bo.MonthCardInfo;

public final class MonthCardInfoCreator implements Parcelable.Creator<MonthCardInfo> {
    @Override
    public MonthCardInfo createFromParcel(Parcel parcel) {
        return new MonthCardInfo(parcel);
    }

    @Override
    public MonthCardInfo[] newArray(int i) {
        return new MonthCardInfo[i];
    }
}
