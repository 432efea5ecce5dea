/*
 * Describes one top-up option by its id, an amount and a gift amount, parsed by Gson and parceled
 * in that order: optionId, amount, giftAmount.
 */
package com.rallenex.biz_apollo.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.parking.model2.ParkingPayCardCreator;

public class ParkingPayCard implements Parcelable {

    public static final Creator<ParkingPayCard> CREATOR = new ParkingPayCardCreator();

    @SerializedName("option_id")
    public String optionId;

    @SerializedName("amount")
    public double amount;

    /**
     * giftAmount is kept separate from amount, and nothing in this class adds the two together.
     */
    @SerializedName("gift_amount")
    public double giftAmount;

    public ParkingPayCard() {}

    public double getAmount() {
        return amount;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public String getOptionId() {
        return optionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionId);
        dest.writeDouble(amount);
        dest.writeDouble(giftAmount);
    }

    /**
     * Reads the string and then the two doubles in the order writeToParcel wrote them. Swapping
     * the two doubles would silently exchange amount and giftAmount.
     */
    public ParkingPayCard(Parcel in) {
        optionId = in.readString();
        amount = in.readDouble();
        giftAmount = in.readDouble();
    }
}
