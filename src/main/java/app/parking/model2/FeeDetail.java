/*
 * Holds one fee segment as Gson reads it: amounts, charge duration, time span, discounts, whether
 * it is paid, the exit operation type and any prepayment. There are no setters, so after parsing
 * its values change only through the public fields.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the discounts list too, so its TypedValue2 elements must be
 * Serializable.
 */
public class FeeDetail implements Serializable {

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

    @SerializedName("discount")
    public ArrayList<TypedValue2> discounts;

    @SerializedName("is_payment")
    public boolean isPayment;

    @SerializedName("exit_operate_type")
    public String exitOperateType;
    @SerializedName("prepayment_amount")
    public double prepaymentAmount;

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

    public String getExitOperateType() {
        return exitOperateType;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public double getStartTime() {
        return startTime;
    }

    /**
     * The getter has the same name as the field isPayment; it reads false when is_payment is
     * absent.
     */
    public boolean isPayment() {
        return isPayment;
    }
}
