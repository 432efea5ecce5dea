/*
 * Describes one unpaid fee line as Gson reads it through the key annotations, plus two local
 * boolean flags used to mark it in a list. The amounts, times and discount list come from the
 * payload. Setters let callers replace the fee, discounted fee, duration, late fee and payable
 * amount after parsing. The record id, the times and the discounts keep their parsed values.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also writes the discounts list, so every TypedValue2 in it
 * must be Serializable or writing fails with NotSerializableException.
 */
public class ArrearageFee implements Serializable {

    @SerializedName("arrearage_record_id")
    public String arrearageRecordId;

    @SerializedName("fee_amount")
    public double feeAmount;

    @SerializedName("discounted_fee_amount")
    public double discountedFeeAmount;

    @SerializedName("charge_duration")
    public int chargeDuration;

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("end_time")
    public double endTime;

    /**
     * Null when the payload has no "discount" key; getDiscounts returns it unchecked, so callers
     * must test for null before iterating.
     */
    @SerializedName("discount")
    public ArrayList<TypedValue2> discounts;

    /** Late fee and amount payable, sent in fen; the pay page turns them into yuan. */
    @SerializedName("delay_fee")
    public double delayFee;

    @SerializedName("amount_of_payable")
    public double amountOfPayable;

    /**
     * selected and checked are independent flags that start false and change only through
     * setSelected, setChecked or direct field writes; nothing here ties one to the other.
     */
    public boolean selected;
    public boolean checked;

    public String getArrearageRecordId() {
        return arrearageRecordId;
    }

    public double getDelayFee() {
        return delayFee;
    }

    public void setDelayFee(double delayFee) {
        this.delayFee = delayFee;
    }

    public double getAmountOfPayable() {
        return amountOfPayable;
    }

    public void setAmountOfPayable(double amountOfPayable) {
        this.amountOfPayable = amountOfPayable;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public int getChargeDuration() {
        return chargeDuration;
    }

    public ArrayList<TypedValue2> getDiscounts() {
        return discounts;
    }

    public double getDiscountedFeeAmount() {
        return discountedFeeAmount;
    }

    public double getEndTime() {
        return endTime;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getStartTime() {
        return startTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDiscountedFeeAmount(double discountedFeeAmount) {
        this.discountedFeeAmount = discountedFeeAmount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChargeDuration(int chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
