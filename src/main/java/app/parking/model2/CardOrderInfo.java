/*
 * Describes a purchased card order as Gson maps it, with a nested CardProduct, plate numbers,
 * payment fields and timing values. Times stay as the doubles or floats received. The
 * remaining-days count arrives as a string and becomes an int only when getSurplusDays is called.
 */
package app.parking.model2;

import com.google.gson.annotations.SerializedName;

public class CardOrderInfo {

    @SerializedName("start_time")
    public double startTime;

    @SerializedName("pay_order_id")
    public String payOrderId;

    @SerializedName("plate_numbers")
    public String plateNumbers;

    @SerializedName("surplus_day")
    public String surplusDay; // 剩余天数

    @SerializedName("status")
    public int status;

    /**
     * Parsed from the card_product object, and null when that key is missing.
     */
    @SerializedName("card_product")
    public CardProduct cardProduct;

    @SerializedName("card_product_id")
    public String cardProductId;

    @SerializedName("end_time")
    public double endTime;

    @SerializedName("updated_time")
    public float updatedTime;

    @SerializedName("created_time")
    public float createdTime;

    @SerializedName("paid_type")
    public String paidType;

    @SerializedName("paid_amount")
    public double paidAmount;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("company_id")
    public String companyId;

    @SerializedName("plate_numbers_no_color")
    public String plateNumbersNoColor;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("paid_time")
    public double paidTime;

    @SerializedName("count")
    public int count;

    public CardProduct getCardProduct() {
        return cardProduct;
    }

    public int getCount() {
        return count;
    }

    public double getEndTime() {
        return endTime;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getPaidTime() {
        return paidTime;
    }

    public String getPaidType() {
        return paidType;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPlateNumbers() {
        return plateNumbers;
    }

    public double getStartTime() {
        return startTime;
    }

    public int getSurplusDays() {
        // Parses surplusDay into an int and falls back to 0 when the string is null, blank or not
        // a whole number. For example, "12" gives 12, while "12.5" or null gives 0. The catch also
        // swallows Errors, not only Exceptions.
        int surplusDays = 0;
        try {
            surplusDays = Integer.parseInt(surplusDay);
        } catch (Exception | Error e) {
        }
        return surplusDays;
    }
}
