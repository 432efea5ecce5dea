/*
 * Describes a card product as Gson maps it: its id, name, list and discounted amounts, length in
 * months, validity window, remark and status. It implements Serializable, so standard Java
 * serialization can write it, and CardOrderInfo embeds one.
 */
package app.parking.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CardProduct implements Serializable {

    @SerializedName("card_product_id")
    public String cardProductId;

    @SerializedName("name")
    public String name;

    /**
     * The discounted amount is stored beside the list amount, and neither is computed from the
     * other here.
     */
    @SerializedName("discounted_amount")
    public double discountedAmount;

    @SerializedName("months")
    public int months;

    @SerializedName("effective_time")
    public double effectiveTime;

    @SerializedName("expired_time")
    public double expiredTime;

    @SerializedName("amount")
    public double amount;

    @SerializedName("remark")
    public String remark;

    @SerializedName("status")
    public int status;

    public double getAmount() {
        return amount;
    }

    public String getCardProductId() {
        return cardProductId;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public int getMonths() {
        return months;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
