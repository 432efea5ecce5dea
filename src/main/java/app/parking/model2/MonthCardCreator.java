/*
 * Supplies Android's Parcelable creator for MonthCard: each parcel is rebuilt through MonthCard's
 * Parcel constructor, and newArray allocates a typed array of the requested size.
 */
package app.parking.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallenex.biz_apollo.bo.MonthCard;

public final class MonthCardCreator implements Parcelable.Creator<MonthCard> {
    @Override
    public MonthCard createFromParcel(Parcel parcel) {
        return new MonthCard(parcel);
    }

    @Override
    public MonthCard[] newArray(int i) {
        return new MonthCard[i];
    }
}
